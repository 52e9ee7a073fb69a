/*
 * Looks up the three views of the sender-side text row and keeps them in final fields. The
 * constructor is private, so bind is the only factory. bind checks text, then translation, then
 * label, and stops at the first one it cannot find.
 */
package app.msg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateTextView;

import msg.msg_api.R;

/**
 * Binds a two-sided text row (the sender's side, msg_item_msg_both_side_right): the text, its
 * translation and the coin-status label.
 */
public final class SenderTextBinding {
    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView translateContent;

    @NonNull
    public final StateTextView additionalText;

    private SenderTextBinding(@NonNull TextView textContent, @NonNull TextView translateContent,
            @NonNull StateTextView additionalText) {
        this.textContent = textContent;
        this.translateContent = translateContent;
        this.additionalText = additionalText;
    }

    @NonNull
    public static SenderTextBinding bind(@NonNull View rootView) {
        // id always holds the id being searched for, so after a failed lookup it still names the
        // missing view.
        int id = R.id.text_content;
        TextView textContent = ViewBindings.findChildViewById(rootView, id);
        if (textContent != null) {
            id = R.id.translate_content;
            TextView translateContent = ViewBindings.findChildViewById(rootView, id);
            if (translateContent != null) {
                id = R.id.additional_text;
                StateTextView additionalText = ViewBindings.findChildViewById(rootView, id);
                if (additionalText != null) {
                    return new SenderTextBinding(textContent, translateContent, additionalText);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if text_content and
        // translate_content are found but additional_text is not, id is still additional_text, and
        // the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
