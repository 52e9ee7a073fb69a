/*
 * Gives typed access to the views of a left-side GIF message row. bind looks up the GIF image, the
 * nested head, the time text and the state label by id, in that order, and throws for the first
 * one missing. When all are found, the new binding exposes gifImage and stvState, and getRoot
 * returns the root it was given.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateTextView;

import msg.msg_api.R;

public final class MsgItemGifLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gifImage;

  @NonNull
  public final StateTextView stvState;

  public MsgItemGifLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gifImage, @NonNull MsgItemCommonLeftHeadBinding layoutHead,
      @NonNull ConstraintLayout container, @NonNull TextView msgItemTime,
      @NonNull StateTextView stvState) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.stvState = stvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemGifLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labelled block with id still set to the id just tried,
    // so the message below names the first missing view. For example, if gifImage is found but
    // layout_head is not, the message ends with layout_head's resource name.
    missingId: {
      id = R.id.gifImage;
      AppCompatImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      MsgItemCommonLeftHeadBinding binding_layoutHead = MsgItemCommonLeftHeadBinding.bind(layoutHead);

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // only after the first two lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      id = R.id.stv_state;
      StateTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      return new MsgItemGifLeftBinding(root, gifImage, binding_layoutHead, root, msgItemTime,
          stvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
