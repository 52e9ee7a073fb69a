/*
 * Binds a message item with a punish mark: a ConstraintLayout root holding an ImageView, a
 * LinearLayout, a nested head layout, two emoji text views, a time TextView and a StateTextView.
 * Callers pass an already inflated root to bind. bind walks seven ids in a fixed order, passes the
 * head view to PunishHeadLayoutBinding.bind, and only then casts the root. The first id not found
 * ends in a NullPointerException naming it, and the binding keeps the mark image, both emoji text
 * views and the state view.
 */
package app.msg.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.emoji.view.UiKitEmojiconGifTextView;
import com.core.uikit.view.stateview.StateTextView;

import msg.msg_api.R;

public final class PunishMarkItemBinding {

    public final  ImageView ivPunishMark;
    public final  UiKitEmojiconGifTextView msgItemText;
    public final  UiKitEmojiconGifTextView msgItemTranslate;
    public final  StateTextView stvState;

    public PunishMarkItemBinding(ConstraintLayout rootView, ImageView ivPunishMark,
       LinearLayout layoutContent, PunishHeadLayoutBinding layoutHead, ConstraintLayout layoutMsg,
       UiKitEmojiconGifTextView msgItemText, TextView msgItemTime, UiKitEmojiconGifTextView msgItemTranslate,
       StateTextView stvState) {
        this.ivPunishMark = ivPunishMark;
        this.msgItemText = msgItemText;
        this.msgItemTranslate = msgItemTranslate;
        this.stvState = stvState;
    }

    /**
     * Example: if msg_item_text is absent, id is R.id.msg_item_text at the throw. By then the head
     * view has already been bound and the root cast, so a root that is not a ConstraintLayout
     * fails with ClassCastException before that gap is reported.
     */
    public static PunishMarkItemBinding bind(View rootview) {
        
        View view = rootview;

        int id = R.id.iv_punish_mark;
        ImageView ivPunishMark = (ImageView) (ViewBindings.findChildViewById(view, id));
        if (ivPunishMark != null) {
            id = R.id.layout_content;
            LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layoutContent != null) {
                id = R.id.layout_head;
                View layoutHeadView = ViewBindings.findChildViewById(view, id);
                if (layoutHeadView != null) {
                    // Throws its own NullPointerException naming customAvatarWithRole or iv_guard
                    // when the head lacks one, which cuts this bind short.
                    PunishHeadLayoutBinding layoutHead = PunishHeadLayoutBinding.bind(layoutHeadView);
                    ConstraintLayout layoutMsg = (ConstraintLayout) view;
                    id = R.id.msg_item_text;
                    UiKitEmojiconGifTextView msgItemText = (UiKitEmojiconGifTextView) ViewBindings.findChildViewById(view, id);
                    if (msgItemText != null) {
                        id = R.id.msg_item_time;
                        TextView msgItemTime = (TextView) ViewBindings.findChildViewById(view, id);
                        if (msgItemTime != null) {
                            id = R.id.msg_item_translate;
                            // msg_item_translate uses the same emoji text view type as
                            // msg_item_text, and both must be present.
                            UiKitEmojiconGifTextView msgItemTranslate =
                                (UiKitEmojiconGifTextView) ViewBindings.findChildViewById(view, id);
                            if (msgItemTranslate != null) {
                                id = R.id.stv_state;
                                StateTextView stvState = (StateTextView) ViewBindings.findChildViewById(view, id);
                                if (stvState != null) {
                                    return new PunishMarkItemBinding(layoutMsg, ivPunishMark,
                                        layoutContent, layoutHead, layoutMsg, msgItemText, msgItemTime,
                                        msgItemTranslate, stvState);
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
