/*
 * Gives typed access to a left-side video hint message row and exposes its emoji-capable text
 * view. bind resolves the nested left head, the text view and the time text by id, in that order,
 * and throws an exception naming the first id it cannot find.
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

public final class MsgItemHintVideoLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UiKitEmojiconGifTextView msgItemText;

  public MsgItemHintVideoLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgItemCommonLeftHeadBinding layoutHead, @NonNull ConstraintLayout container,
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
  public static MsgItemHintVideoLeftBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw below, carrying the last id assigned. The
    // head is checked first, so a row missing all three views reports layout_head.
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      MsgItemCommonLeftHeadBinding binding_layoutHead = MsgItemCommonLeftHeadBinding.bind(layoutHead);

      // Throws ClassCastException here if the root view is not a ConstraintLayout.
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

      // root fills both the root slot and the container slot.
      return new MsgItemHintVideoLeftBinding(root, binding_layoutHead, root, msgItemText,
          msgItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
