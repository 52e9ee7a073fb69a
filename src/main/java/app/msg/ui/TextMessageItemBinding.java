/*
 * Binds a text message row from a root the caller has already inflated. bind requires
 * layout_content, layout_head, msg_item_text, msg_item_time, msg_item_translate and stv_state,
 * checked in that order. The head is passed through HeadLayoutBinding.bind. The root is cast to
 * ConstraintLayout and serves as the message item layout. Three views are stored in fields: the
 * message text, its translation and the state text.
 */
package app.msg.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconGifTextView;
import com.core.uikit.view.stateview.StateTextView;

import msg.msg_api.R;

public final class TextMessageItemBinding {
    /**
     * Same type as translate, so swapping msgItemText and msgItemTranslate in a constructor call
     * would compile; bind passes msg_item_text first and msg_item_translate second.
     */
    @NonNull
    public final UiKitEmojiconGifTextView text;

    /**
     * From msg_item_translate, checked after the time view.
     */
    @NonNull
    public final UiKitEmojiconGifTextView translate;

    @NonNull
    public final StateTextView stateText;

    // Views without a field are only checked for presence in bind().
    public TextMessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutContent, @NonNull HeadLayoutBinding layoutHead,
            @NonNull ConstraintLayout msgItemLayout, @NonNull UiKitEmojiconGifTextView msgItemText,
            @NonNull TextView msgItemTime, @NonNull UiKitEmojiconGifTextView msgItemTranslate,
            @NonNull StateTextView stvState) {
        this.text = msgItemText;
        this.translate = msgItemTranslate;
        this.stateText = stvState;
    }

    @NonNull
    public static TextMessageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, if msg_item_translate and stv_state are both absent, the message names
        // msg_item_translate, the earlier of the two lookups.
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
            // Only layout_head's presence is checked in this block; the views inside it are looked
            // up by HeadLayoutBinding.bind.
            HeadLayoutBinding binding_layoutHead = HeadLayoutBinding.bind(layoutHead);

            // The cast runs right after the head is bound and before the text lookups. A root that
            // is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout msgItemLayout = (ConstraintLayout) rootView;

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

            // The root is cast again for both the rootView and msgItemLayout parameters; both
            // casts give the same object as msgItemLayout above.
            return new TextMessageItemBinding((ConstraintLayout) rootView, layoutContent,
                    binding_layoutHead, (ConstraintLayout) rootView, msgItemText, msgItemTime,
                    msgItemTranslate, stvState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
