/*
 * Binds the right-side image message item. It resolves head, image, time, placeholder and progress
 * bar from the inflated root, in that order, and binds the head through the right-head binding
 * class. The binding is built only when every view is found. Otherwise the first missing id is
 * reported in a NullPointerException. Unlike the left-side image binding, it needs no state view.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import msg.msg_api.R;

public final class MsgItemMsgImageRightBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  public MsgItemMsgImageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgItemCommonRightHeadBinding layoutHead, @NonNull ShapeableImageView image,
      @NonNull ConstraintLayout msgItem, @NonNull TextView msgItemTime,
      @NonNull ConstraintLayout placeholder, @NonNull ContentLoadingProgressBar progressBar) {
    this.image = image;
    this.progressBar = progressBar;
  }

  /**
   * Five lookups are checked in sequence, and any null ends binding at that point.
   */
  @NonNull
  public static MsgItemMsgImageRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The head is bound with the right-head class, so the included layout must match what that
      // class expects.
      MsgItemCommonRightHeadBinding binding_layoutHead = MsgItemCommonRightHeadBinding.bind(layoutHead);

      id = R.id.msg_item_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as the item container, and a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout msgItem = (ConstraintLayout) rootView;

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The progress bar is the last view checked, so a missing one is reported only after the
      // other four are found.
      id = R.id.progress;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new MsgItemMsgImageRightBinding((ConstraintLayout) rootView, binding_layoutHead, image,
          msgItem, msgItemTime, placeholder, progressBar);
    }
    // id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return null;
  }
}
