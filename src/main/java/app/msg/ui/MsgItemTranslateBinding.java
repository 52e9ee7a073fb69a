/*
 * Binds a translated text message item. It finds the content layout, head, text, time and
 * translation views under the root and exposes the original text view as textContent. A missing
 * required view ends bind with a NullPointerException that names it.
 */
package app.msg.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.emoji.view.UiKitEmojiconGifTextView;

import msg.msg_api.R;
import androidx.viewbinding.ViewBindings;

public final class MsgItemTranslateBinding {

    @NonNull
    public final AppCompatTextView textContent;

    public MsgItemTranslateBinding(@NonNull ConstraintLayout rootView , @NonNull LinearLayout layoutContent, @NonNull HeadLayoutBinding layoutHead, @NonNull ConstraintLayout msgItemContent, @NonNull AppCompatTextView msgItemText, @NonNull TextView msgItemTime, @NonNull UiKitEmojiconGifTextView msgItemTranslate) {
        this.textContent = msgItemText;
    }

    @NonNull
    public static MsgItemTranslateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order, so when several views are missing, the message names the
        // first one checked; for example, layout_content is reported before msg_item_translate.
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
            HeadLayoutBinding binding_layoutHead = HeadLayoutBinding.bind(layoutHead);

            // Cast rather than looked up, because the root is not among its own children. A root
            // that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout msgItemContent = (ConstraintLayout) rootView;

            id = R.id.msg_item_text;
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

            return new MsgItemTranslateBinding((ConstraintLayout) rootView, layoutContent, binding_layoutHead, msgItemContent, msgItemText, msgItemTime, msgItemTranslate);
        }
        // Runs only after a break, with id set to the missing view's id. The resource name turns
        // that id into a readable package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
