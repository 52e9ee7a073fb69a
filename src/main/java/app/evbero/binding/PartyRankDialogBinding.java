/*
 * View binding for a rank dialog layout holding a tab indicator, a view pager, a description
 * image, a top background view and two containers. bind looks up six children by id in a fixed
 * nested order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. inflate builds the view tree from
 * R.layout.party_live_rank_dialog, adds it to a parent if asked, then calls bind on it.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PartyRankDialogBinding {
  /**
   * Set from the child with id cl_container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The view bind was called on, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View viewBgTop;

  @NonNull
  public final ViewPager viewPager;

  public PartyRankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout container,
      @NonNull ImageView ivDesc, @NonNull MagicIndicator magicIndicator, @NonNull View viewBgTop,
      @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.container = clContainer;
    this.ivDesc = ivDesc;
    this.magicIndicator = magicIndicator;
    this.viewBgTop = viewBgTop;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PartyRankDialogBinding bind(@NonNull View rootView) {
    int i = 0;
    i = R.id.cl_container;

    ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
    if (clContainer != null) {
      i = R.id.container;

      // bind still requires this id even though the stored container field comes from
      // cl_container, so removing id container from the layout makes bind throw.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
      if (container != null) {
        i = R.id.iv_desc;

        ImageView ivDesc = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivDesc != null) {
          i = R.id.magicIndicator;

          MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, i);
          if (magicIndicator != null) {
            i = R.id.view_bg_top;

            // Looked up as a plain View with no cast, so any view class under view_bg_top passes.
            View viewBgTop = ViewBindings.findChildViewById(rootView, i);
            if (viewBgTop != null) {
              i = R.id.viewPager;

              // Example: if every earlier lookup succeeds and viewPager is absent, i equals
              // R.id.viewPager, and the exception names viewPager.
              ViewPager viewPager_ = (ViewPager) ViewBindings.findChildViewById(rootView, i);
              if (viewPager_ != null) {
                return new PartyRankDialogBinding((ConstraintLayout) rootView,
                    clContainer, container,
                    ivDesc, magicIndicator, viewBgTop,
                    viewPager_);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartyRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // and bind needs that root view. Attaching happens separately below.
    View root = inflater.inflate(R.layout.party_live_rank_dialog, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
