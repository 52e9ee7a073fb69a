/*
 * Gives typed access to a right-side voice message row and its audio view. bind resolves the
 * nested right head, the audio view and the time text by id, in that order, and throws an
 * exception naming the first one missing.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevex.view.AudioView;

import msg.msg_api.R;

public final class MsgItemMsgAudioRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioView msgItemAudio;

  public MsgItemMsgAudioRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgItemCommonRightHeadBinding layoutHead, @NonNull AudioView msgItemAudio,
      @NonNull ConstraintLayout container, @NonNull TextView msgItemTime) {
    this.rootView = rootView;
    this.msgItemAudio = msgItemAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemMsgAudioRightBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks with id still holding the id just tried. If the head is present but
    // the audio view is absent, the message ends with msg_item_audio's resource name.
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The head view goes to its own binding before the audio lookup, so anything that call
      // throws comes first.
      MsgItemCommonRightHeadBinding binding_layoutHead = MsgItemCommonRightHeadBinding.bind(layoutHead);

      id = R.id.msg_item_audio;
      AudioView msgItemAudio = ViewBindings.findChildViewById(rootView, id);
      if (msgItemAudio == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      return new MsgItemMsgAudioRightBinding(root, binding_layoutHead, msgItemAudio, root,
          msgItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
