/*
 * Looks up five child views under a ConstraintLayout root and builds a binding from them. The head
 * child is wrapped in its own nested MsgItemCommonLeftHeadBinding. The returned object keeps the
 * root, the image view and the state text view as fields. If any required view is absent, bind
 * stops at the first one in lookup order and throws a NullPointerException that names its resource
 * id.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;

import msg.msg_api.R$id;

public final class MsgItemMsgVideoLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView msgItemImage;

  @NonNull
  public final StateTextView stvState;

  public MsgItemMsgVideoLeftBinding(@NonNull ConstraintLayout root,
      @NonNull MsgItemCommonLeftHeadBinding layoutHead, @NonNull ShapeableImageView msgItemImage,
      @NonNull ConstraintLayout rootView, @NonNull TextView msgItemTime2,
      @NonNull ConstraintLayout placeholder, @NonNull StateTextView stvState) {
    this.root = root;
    this.msgItemImage = msgItemImage;
    this.stvState = stvState;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgItemMsgVideoLeftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching and breaks out of the labeled block on null. The code
    // after the block therefore sees the id of the first view that was not found, and later
    // lookups never run.
    missingId: {
      id = R$id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The head view is bound as a nested binding right away. A missing view inside it is raised
      // from MsgItemCommonLeftHeadBinding.bind before msg_item_image is even checked.
      MsgItemCommonLeftHeadBinding binding_layoutHead = MsgItemCommonLeftHeadBinding.bind(layoutHead);

      id = R$id.msg_item_image;
      ShapeableImageView msgItemImage = ViewBindings.findChildViewById(rootView, id);
      if (msgItemImage == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R$id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      id = R$id.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R$id.stv_state;
      StateTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      // The same ConstraintLayout fills both the root and rootView parameters, and the
      // msg_item_time view is passed as msgItemTime2.
      return new MsgItemMsgVideoLeftBinding(rootView2, binding_layoutHead,
          msgItemImage, rootView2, msgItemTime, placeholder, stvState);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
