/*
 * Binds the right-side text message item. It resolves the content container, head, message text,
 * time and translation text from the inflated root, in that order, binding the head through the
 * right-head binding class. It constructs the object only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. Unlike the left-side text binding, it
 * has no state view.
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

public final class MsgItemMsgTextRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final UiKitEmojiconGifTextView text;

  @NonNull
  public final UiKitEmojiconGifTextView translate;

  public MsgItemMsgTextRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull MsgItemCommonRightHeadBinding layoutHead,
      @NonNull ConstraintLayout msgItem, @NonNull UiKitEmojiconGifTextView msgItemText,
      @NonNull TextView msgItemTime, @NonNull UiKitEmojiconGifTextView msgItemTranslate) {
    // Fields are renamed from their parameters: layoutContent becomes contentLayout, msgItemText
    // becomes text, and msgItemTranslate becomes translate.
    this.contentLayout = layoutContent;
    this.text = msgItemText;
    this.translate = msgItemTranslate;
  }

  @NonNull
  public static MsgItemMsgTextRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this block with id holding the missing view's id.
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
      // The head here uses the right-head binding, matching the right-side layout.
      MsgItemCommonRightHeadBinding binding_layoutHead = MsgItemCommonRightHeadBinding.bind(layoutHead);

      ConstraintLayout msgItem = (ConstraintLayout) rootView;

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

      // Reached only after all five lookups have returned views.
      return new MsgItemMsgTextRightBinding((ConstraintLayout) rootView, layoutContent,
          binding_layoutHead, msgItem, msgItemText, msgItemTime, msgItemTranslate);
    }
    // The resource name is looked up only on failure, so successful binds never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return null;
  }
}
