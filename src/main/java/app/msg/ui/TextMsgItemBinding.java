/*
 * Binds a chat row whose body is text. bind first resolves the included head layout through
 * HeadLayoutBinding.bind, then the text view and the time text, and throws a NullPointerException
 * naming the first id not found. Only the text view is kept. No inflate is offered, so the row
 * must already be inflated.
 */
package app.msg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.emoji.view.UiKitEmojiconGifTextView;

import androidx.viewbinding.ViewBindings;
import msg.msg_api.R;

/**
 * 聊天界面通用带文本消息布局
 */
public final class TextMsgItemBinding {
    @NonNull
    public final UiKitEmojiconGifTextView text;

    public TextMsgItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull HeadLayoutBinding headLayout,
        @NonNull ConstraintLayout root,
        @NonNull UiKitEmojiconGifTextView text,
        @NonNull TextView msgItemTime) {
        this.text = text;
    }

    @NonNull
    public static TextMsgItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_head;
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            // Any failure inside the head layout is raised by HeadLayoutBinding.bind before the
            // text and time lookups run.
            HeadLayoutBinding headLayout = HeadLayoutBinding.bind(layoutHead);

            // A root that is not a ConstraintLayout fails here with ClassCastException, after the
            // head lookup but before the text lookup.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.msg_item_text;
            UiKitEmojiconGifTextView text = (UiKitEmojiconGifTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.msg_item_time;
            TextView msgItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgItemTime == null) {
                break missingId;
            }

            // Reached only when the head, text and time views all exist; the text view is the one
            // kept on the binding.
            return new TextMsgItemBinding((ConstraintLayout) rootView, headLayout, root, text,
                msgItemTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
