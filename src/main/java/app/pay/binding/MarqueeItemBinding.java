/*
 * Binds a small ConstraintLayout item that holds a marquee view and an image, so callers get both
 * as typed fields. bind finds the two children in order, count first and then method, and throws
 * naming the first one missing; otherwise it casts the root and builds the binding.
 */
package app.pay.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitMarqueeView;
import com.zaldanor.business.pay.api.R;
import androidx.viewbinding.ViewBindings;

public final class MarqueeItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UiKitMarqueeView countMarquee;

  @NonNull
  public final ImageView imageView;

  public MarqueeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UiKitMarqueeView countMarquee, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.countMarquee = countMarquee;
    this.imageView = imageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when both children are missing: count is checked
      // first.
      id = R.id.count;
      UiKitMarqueeView countMarquee = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (countMarquee == null) {
        break missingId;
      }

      id = R.id.method;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself is not searched for but cast to ConstraintLayout, so a root of another
      // type raises ClassCastException.
      return new MarqueeItemBinding((ConstraintLayout) rootView, countMarquee, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
