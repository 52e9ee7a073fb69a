/*
 * Gives typed access to a left-side text message row that can show both the message and its
 * translation, along with a content layout and a state label. bind resolves the content layout,
 * the nested left head, the message text, the time text, the translation text and the state label
 * by id, in that order. It builds the binding if all are found and otherwise throws naming the
 * first id that was not found.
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
import com.core.uikit.view.stateview.StateTextView;

import msg.msg_api.R;

public final class MsgItemMsgBothSideLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final UiKitEmojiconGifTextView msgItemText;

  @NonNull
  public final UiKitEmojiconGifTextView msgItemTranslate;

  @NonNull
  public final StateTextView stvState;

  public MsgItemMsgBothSideLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull MsgItemCommonLeftHeadBinding layoutHead,
      @NonNull ConstraintLayout container, @NonNull UiKitEmojiconGifTextView msgItemText,
      @NonNull TextView msgItemTime, @NonNull UiKitEmojiconGifTextView msgItemTranslate,
      @NonNull StateTextView stvState) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.msgItemText = msgItemText;
    this.msgItemTranslate = msgItemTranslate;
    this.stvState = stvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemMsgBothSideLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw, where id still holds the last id
    // assigned. A row lacking both the translation view and the state view therefore reports
    // msg_item_translate, since that view is checked first.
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the content layout and head were found.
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

      id = R.id.stv_state;
      StateTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      // The same root instance is passed as both root and container.
      return new MsgItemMsgBothSideLeftBinding(root, layoutContent, binding_layoutHead, root,
          msgItemText, msgItemTime, msgItemTranslate, stvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
