/*
 * Wraps one quick-message chip whose layout root is itself the StateTextView, so the single field
 * and getRoot are the same view and no child lookup is needed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.core.uikit.view.stateview.StateTextView;

import msg.msg_api.R;

/** One quick message of a quick-message tab: the whole row is a StateTextView chip (msg_item_quick_msg). */
public final class MsgContentItemBinding implements ViewBinding {
    @NonNull
    public final StateTextView stateTextView;

    private MsgContentItemBinding(@NonNull StateTextView stateTextView) {
        this.stateTextView = stateTextView;
    }

    @Override
    @NonNull
    public StateTextView getRoot() {
        return stateTextView;
    }

    @NonNull
    public static MsgContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.msg_item_quick_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires msg_item_quick_msg's root to be a StateTextView; attaching was already
        // done above when requested.
        return new MsgContentItemBinding((StateTextView) root);
    }
}
