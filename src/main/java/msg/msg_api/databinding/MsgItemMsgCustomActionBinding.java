/*
 * Gives typed access to a left-side custom action message row and exposes its content layout and a
 * plain AppCompatTextView for the message text. bind resolves the content layout, the nested left
 * head, the message text, the time text and an emoji-capable translation view by id, in that
 * order, and throws for the first one missing.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconGifTextView;

import msg.msg_api.R;

public final class MsgItemMsgCustomActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatTextView msgItemText;

  public MsgItemMsgCustomActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull MsgItemCommonLeftHeadBinding layoutHead,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView msgItemText,
      @NonNull TextView msgItemTime, @NonNull UiKitEmojiconGifTextView msgItemTranslate) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.msgItemText = msgItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemMsgCustomActionBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id left on the failed lookup, so the message names that
    // view. For example, it names layout_content when the row lacks it.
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
      MsgItemCommonLeftHeadBinding binding_layoutHead = MsgItemCommonLeftHeadBinding.bind(layoutHead);

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.msg_item_text;
      // The view found under msg_item_text must be an AppCompatTextView. Any other type makes this
      // assignment throw ClassCastException rather than reach the missing-id path.
      AppCompatTextView msgItemText = ViewBindings.findChildViewById(rootView, id);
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

      return new MsgItemMsgCustomActionBinding(root, layoutContent, binding_layoutHead, root,
          msgItemText, msgItemTime, msgItemTranslate);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
