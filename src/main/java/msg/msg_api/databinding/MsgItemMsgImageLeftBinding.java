/*
 * Binds the left-side image message item. It resolves the head, image, time, placeholder, progress
 * bar and state views from the inflated root, in that order. The head is bound through the
 * left-head binding class, and the root is cast to ConstraintLayout as the item container. The
 * first missing id is thrown as a NullPointerException carrying its resource name. The image,
 * progress bar and state views are kept as public fields.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;

import msg.msg_api.R;

public final class MsgItemMsgImageLeftBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final StateTextView state;

  public MsgItemMsgImageLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgItemCommonLeftHeadBinding layoutHead, @NonNull ShapeableImageView image,
      @NonNull ConstraintLayout msgItem, @NonNull TextView msgItemTime,
      @NonNull ConstraintLayout placeholder, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull StateTextView state) {
    this.image = image;
    this.progressBar = progressBar;
    this.state = state;
  }

  /**
   * Six lookups run in sequence, and the first absent id determines the error message.
   */
  @NonNull
  public static MsgItemMsgImageLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Head binding happens before the image lookup, so it is the first view bound.
      MsgItemCommonLeftHeadBinding binding_layoutHead = MsgItemCommonLeftHeadBinding.bind(layoutHead);

      id = R.id.msg_item_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is used directly as the item container and must be a ConstraintLayout, or this
      // cast throws.
      ConstraintLayout msgItem = (ConstraintLayout) rootView;

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      // The placeholder must exist as a ConstraintLayout under the root, even though the item is
      // otherwise complete without it being exposed.
      id = R.id.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The state view must be a StateTextView under stv_state. A view of another type fails the
      // implicit cast with ClassCastException.
      id = R.id.stv_state;
      StateTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      return new MsgItemMsgImageLeftBinding((ConstraintLayout) rootView, binding_layoutHead, image,
          msgItem, msgItemTime, placeholder, progressBar, state);
    }
    // For example, a layout lacking the progress view ends with id at R.id.progress, and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return null;
  }
}
