/*
 * Gives typed access to a tab's label and its line view. inflate inflates gift_view_tab and hands
 * the root to bind. bind looks up both children, casts the root to ConstraintLayout and keeps the
 * label and line. A missing child raises a NullPointerException naming its id.
 */
package gift.panel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.business.gift.panel.R;

import androidx.viewbinding.ViewBindings;

public final class GiftViewTabBinding {
  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewLine;

  /**
   * Every argument must be non-null; bind supplies all three only after both lookups succeed.
   */
  public GiftViewTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTab,
      @NonNull View viewLine) {
    this.tvTab = tvTab;
    this.viewLine = viewLine;
  }

  @NonNull
  public static GiftViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params without attaching; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.gift_view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftViewTabBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.gift_tvTab;
      TextView tvTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Taken as a plain View, so any view class at view_line satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new GiftViewTabBinding((ConstraintLayout) rootView, tvTab, viewLine);
    }
    // If gift_tvTab is absent, the message names it and view_line is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
