/*
 * Binds a hint message row with view binding; it requires a hint view and a time view but keeps
 * only the hint.
 */
package app.msg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.stateview.StateTextView;

import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgHintItemBinding {

    public final StateTextView hintView;

    /**
     * The root and msgItemTime are accepted but not stored.
     */
    public MsgHintItemBinding(ConstraintLayout rootView, StateTextView msgItemHint, ConstraintLayout rootView2, TextView msgItemTime) {
        this.hintView = msgItemHint;
    }

    /**
     * If msg_item_hint is missing, the message names it; otherwise i moves to msg_item_time before
     * the second lookup.
     */
    public static MsgHintItemBinding bind(View view) {
        int i = R.id.msg_item_hint;
        StateTextView stateTextView = ViewBindings.findChildViewById(view, i);
        if (stateTextView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.msg_item_time;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new MsgHintItemBinding(constraintLayout, stateTextView, constraintLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
