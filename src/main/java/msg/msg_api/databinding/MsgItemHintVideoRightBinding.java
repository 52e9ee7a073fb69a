/*
 * Gives typed access to a right-side video hint message row and its emoji-capable text view. bind
 * finds the nested right head, the text view and the time text by id, in that order. It returns a
 * binding when all three are present and throws otherwise.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconGifTextView;

import msg.msg_api.R;

public final class MsgItemHintVideoRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UiKitEmojiconGifTextView msgItemText;

  public MsgItemHintVideoRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgItemCommonRightHeadBinding layoutHead, @NonNull ConstraintLayout container,
      @NonNull UiKitEmojiconGifTextView msgItemText, @NonNull TextView msgItemTime) {
    this.rootView = rootView;
    this.msgItemText = msgItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemHintVideoRightBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, breaking out here leaves it naming the view
    // that failed. For example, if only msg_item_time is missing, the message ends with that
    // entry's resource name.
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      MsgItemCommonRightHeadBinding binding_layoutHead = MsgItemCommonRightHeadBinding.bind(layoutHead);

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.msg_item_text;
      UiKitEmojiconGifTextView msgItemText = ViewBindings.findChildViewById(rootView, id);
      if (msgItemText == null) {
        break missingId;
      }

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      return new MsgItemHintVideoRightBinding(root, binding_layoutHead, root, msgItemText,
          msgItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
