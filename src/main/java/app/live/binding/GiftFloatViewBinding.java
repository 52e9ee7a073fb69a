/*
 * Binds the gift float layout by direct view lookup, without data binding. inflate builds the view
 * tree and passes its root to bind. bind looks up two required ConstraintLayout children and wraps
 * them. If a lookup fails, binding stops with an exception naming the missing ID, so any returned
 * instance holds both views.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.api.R;

import androidx.viewbinding.ViewBindings;

public final class GiftFloatViewBinding {

  public final ConstraintLayout floatEnterGiftView;

  public final ConstraintLayout floatEnterGiftViewBottom;

  public GiftFloatViewBinding(
     ConstraintLayout rootLayout,
     ConstraintLayout floatEnterGiftView,
     ConstraintLayout floatEnterGiftViewBottom,
     ConstraintLayout rootView
  ) {
    this.floatEnterGiftView = floatEnterGiftView;
    this.floatEnterGiftViewBottom = floatEnterGiftViewBottom;
  }



  public static GiftFloatViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always receives the
    // layout's own root. When attachToParent is true, parent must not be null.
    final View root = inflater.inflate(R.layout.live_gift_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiftFloatViewBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step stores its ID before searching, so a break leaves id on the view that failed. If
    // the top view is found but the bottom one is not, the message names
    // float_enter_gift_view_bottom.
    missingId: {
      id = R.id.float_enter_gift_view;
      ConstraintLayout floatEnterGiftView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatEnterGiftView == null) {
        break missingId;
      }

      id = R.id.float_enter_gift_view_bottom;
      ConstraintLayout floatEnterGiftViewBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatEnterGiftViewBottom == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new GiftFloatViewBinding(rootLayout, floatEnterGiftView,
          floatEnterGiftViewBottom, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
