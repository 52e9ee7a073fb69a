/*
 * Gives typed access to a right-side text message row with a content layout, the message text and
 * its translation. bind looks up the content layout, the nested right head, the message text, the
 * time text and the translation text by id, in that order. It returns a binding when all exist and
 * throws with the first missing id otherwise.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconGifTextView;

import msg.msg_api.R;

public final class MsgItemMsgBothSideRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final UiKitEmojiconGifTextView msgItemText;

  @NonNull
  public final UiKitEmojiconGifTextView msgItemTranslate;

  public MsgItemMsgBothSideRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull MsgItemCommonRightHeadBinding layoutHead,
      @NonNull ConstraintLayout container, @NonNull UiKitEmojiconGifTextView msgItemText,
      @NonNull TextView msgItemTime, @NonNull UiKitEmojiconGifTextView msgItemTranslate) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.msgItemText = msgItemText;
    this.msgItemTranslate = msgItemTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemMsgBothSideRightBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so on a break it names the view that failed. If
    // only msg_item_time is absent, the message ends with that resource name, and
    // msg_item_translate is never checked.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Binding the head here, before the remaining lookups, lets any exception from that call
      // surface first.
      MsgItemCommonRightHeadBinding binding_layoutHead = MsgItemCommonRightHeadBinding.bind(layoutHead);

      // Throws ClassCastException if the root is not a ConstraintLayout.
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

      id = R.id.msg_item_translate;
      UiKitEmojiconGifTextView msgItemTranslate = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTranslate == null) {
        break missingId;
      }

      return new MsgItemMsgBothSideRightBinding(root, layoutContent, binding_layoutHead, root,
          msgItemText, msgItemTime, msgItemTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
