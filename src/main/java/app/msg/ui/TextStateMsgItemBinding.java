/*
 * Binds a text chat row that also shows a state view. Lookups run head layout, text, time and then
 * stv_state, and the first id missing is named in a NullPointerException. The head layout is bound
 * by HeadLayoutBinding.bind, and the binding keeps the text and state views. It matches the plain
 * text row except for the final stv_state lookup, so a layout without that view fails here while
 * the plain text row accepts it.
 */
package app.msg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.emoji.view.UiKitEmojiconGifTextView;
import com.core.uikit.view.stateview.StateTextView;

import androidx.viewbinding.ViewBindings;
import msg.msg_api.R;

/**
 * 聊天列表带文本消息头布局
 */
public final class TextStateMsgItemBinding {
    @NonNull
    public final UiKitEmojiconGifTextView text;

    /**
     * StateTextView from stv_state, the one view this row requires beyond those of the plain text
     * row.
     */
    @NonNull
    public final StateTextView state;

    public TextStateMsgItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull HeadLayoutBinding headLayout,
        @NonNull ConstraintLayout root,
        @NonNull UiKitEmojiconGifTextView text,
        @NonNull TextView msgItemTime,
        @NonNull StateTextView state) {
        this.text = text;
        this.state = state;
    }

    @NonNull
    public static TextStateMsgItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_head;
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            // Failures inside the head layout come from HeadLayoutBinding.bind, not from the
            // missing-id message of this method.
            HeadLayoutBinding headLayout = HeadLayoutBinding.bind(layoutHead);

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

            id = R.id.stv_state;
            StateTextView state = (StateTextView) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            return new TextStateMsgItemBinding((ConstraintLayout) rootView, headLayout, root, text,
                msgItemTime, state);
        }
        // Because id is reassigned before each lookup, a row missing only stv_state produces a
        // message naming the stv_state resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
