/*
 * Binds the msg_item_quick_msg layout, whose root is itself a StateTextView, so bind does no child
 * lookup and both fields refer to the same view. inflate creates the view, adds it to the
 * container when attach is true, and hands it to bind.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.core.uikit.view.stateview.StateTextView;

import java.util.Objects;

import msg.msg_api.R;

public final class QuickMessageBinding {

    public final  StateTextView stateTextView;
    public final  StateTextView stateTextAlias;

    public QuickMessageBinding(StateTextView stateTextView, StateTextView alias) {
        this.stateTextView = stateTextView;
        this.stateTextAlias = alias;
    }

    public StateTextView getRoot() {
        return this.stateTextView;
    }

    public static QuickMessageBinding inflate(LayoutInflater inflater,
           ViewGroup container, boolean attach) {

        View view = inflater.inflate(R.layout.msg_item_quick_msg, container, false);
        if (attach) {
            container.addView(view);
        }

        return bind(view);
    }

    public static QuickMessageBinding bind(View rootView) {

        // A null root fails here with a NullPointerException whose message is rootView; a root of
        // another type then fails the cast below.
        Objects.requireNonNull(rootView, "rootView");
        View view = rootView;
        return new QuickMessageBinding((StateTextView) view, (StateTextView) view);
    }
}
