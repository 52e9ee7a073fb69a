/*
 * Gives typed access to the classic gift sub-panel: a pager of gift pages, a no-data text view and
 * a no-data package layout. inflate inflates gift_view_sub_panel_classic and hands the root to
 * bind. bind looks up the children, takes the root itself by cast and builds the binding. The
 * first missing child raises a NullPointerException naming its id.
 */
package gift.panel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.gift.common.widget.GiftRecyclerViewPager;
import com.business.gift.panel.R;

import androidx.viewbinding.ViewBindings;

public final class GiftViewSubPanelClassicBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView classicNoDataTextview;

  @NonNull
  public final LinearLayout packageNoData;

  @NonNull
  public final GiftRecyclerViewPager recyclerPager;

  /**
   * The root arrives here twice, as rootView and as rootLayout, because bind passes the same
   * FrameLayout for both.
   */
  public GiftViewSubPanelClassicBinding(@NonNull FrameLayout rootView,
      @NonNull TextView classicNoDataTextview, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout packageNoData, @NonNull GiftRecyclerViewPager recyclerPager) {
    this.rootView = rootView;
    this.classicNoDataTextview = classicNoDataTextview;
    this.packageNoData = packageNoData;
    this.recyclerPager = recyclerPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftViewSubPanelClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params without attaching; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.gift_view_sub_panel_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftViewSubPanelClassicBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.gift_classic_no_data_textview;
      TextView classicNoDataTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classicNoDataTextview == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-FrameLayout root throws ClassCastException only
      // if gift_classic_no_data_textview was found; if that view is absent, the missing-view
      // exception comes first.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.gift_package_no_data;
      LinearLayout packageNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (packageNoData == null) {
        break missingId;
      }

      id = R.id.gift_recycler_pager;
      // The layout must declare GiftRecyclerViewPager or a subclass at gift_recycler_pager, or
      // this cast fails.
      GiftRecyclerViewPager recyclerPager = (GiftRecyclerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPager == null) {
        break missingId;
      }

      return new GiftViewSubPanelClassicBinding(rootLayout, classicNoDataTextview,
          rootLayout, packageNoData, recyclerPager);
    }
    // Only the first missing id, in "package:id/entry" form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
