/*
 * Wraps the anchor tag layout, whose root is itself a StateTextView, so one view is exposed twice,
 * as rootView and as textView. inflate creates it from R.layout.msg_item_anchor_tag, and bind only
 * casts the root, with no child lookups.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.uikit.view.stateview.StateTextView;

import java.util.Objects;

import msg.msg_api.R;

public final class AnchorTagItemBinding {
    @NonNull
    public final StateTextView rootView;

    @NonNull
    public final StateTextView textView;

    public AnchorTagItemBinding(@NonNull StateTextView rootView,
                                 @NonNull StateTextView tvTypeText) {
        this.rootView = rootView;
        this.textView = tvTypeText;
    }

    @NonNull
    public StateTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AnchorTagItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params but not attached; when attachToParent
        // is true the add below needs a non-null parent.
        View root = inflater.inflate(R.layout.msg_item_anchor_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnchorTagItemBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is "rootView",
        // before the cast can run.
        Objects.requireNonNull(rootView, "rootView");

        // The root view itself is the tag text.
        StateTextView tvTypeText = (StateTextView) rootView;

        return new AnchorTagItemBinding((StateTextView) rootView, tvTypeText);
    }
}
