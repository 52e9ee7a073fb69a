/*
 * Binds the left-side text message item. It resolves the content container, head, message text,
 * time, translation text and state views from the inflated root, in that order. The head is bound
 * through the left-head binding class, and the root is cast to ConstraintLayout as the item
 * container. The binding is built only when every lookup succeeds. Otherwise a
 * NullPointerException carries the first missing id's resource name.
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

public final class MsgItemMsgTextLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final UiKitEmojiconGifTextView text;

  @NonNull
  public final UiKitEmojiconGifTextView translate;

  @NonNull
  public final StateTextView state;

  /**
   * Constructor parameter names differ from the fields. layoutContent, msgItemText and
   * msgItemTranslate are stored as contentLayout, text and translate.
   */
  public MsgItemMsgTextLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull MsgItemCommonLeftHeadBinding layoutHead,
      @NonNull ConstraintLayout msgItem, @NonNull UiKitEmojiconGifTextView msgItemText,
      @NonNull TextView msgItemTime, @NonNull UiKitEmojiconGifTextView msgItemTranslate,
      @NonNull StateTextView state) {
    this.state = state;
    this.contentLayout = layoutContent;
    this.text = msgItemText;
    this.translate = msgItemTranslate;
  }

  @NonNull
  public static MsgItemMsgTextLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any lookup lands on the error path with id at the view that was not found.
    missingId: {
      // The content container is checked first, before the head, so its absence is reported even
      // if the head is also missing.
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
      // Head binding runs before the root cast below. A head-binding failure therefore surfaces
      // before any ClassCastException from a wrong root type.
      MsgItemCommonLeftHeadBinding binding_layoutHead = MsgItemCommonLeftHeadBinding.bind(layoutHead);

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

      // The translation view must be a UiKitEmojiconGifTextView, like the main text. A plain
      // TextView under this id fails the implicit cast.
      id = R.id.msg_item_translate;
      UiKitEmojiconGifTextView msgItemTranslate = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTranslate == null) {
        break missingId;
      }

      id = R.id.stv_state;
      StateTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      return new MsgItemMsgTextLeftBinding((ConstraintLayout) rootView, layoutContent,
          binding_layoutHead, msgItem, msgItemText, msgItemTime, msgItemTranslate, state);
    }
    // For example, a missing stv_state leaves id at R.id.stv_state, the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return null;
  }
}
