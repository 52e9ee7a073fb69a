/*
 * Binds the text-hint dialog uikit_dialog_text_hint. inflate() builds the tree, and bind() looks
 * up three StateButtons and three TextViews in order, returning a binding whose rootView and
 * clContainer both hold the root ConstraintLayout. The first missing id breaks out of the labelled
 * block and is named in a NullPointerException.
 */
package app.ui.views;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.R;
import com.core.uikit.view.stateview.StateButton;

public final class TextHintDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StateButton btNegative;

    @NonNull
    public final StateButton btPositive;

    @NonNull
    public final StateButton btSingle;

    /**
     * The same object as rootView, since bind() takes it from the root cast rather than from a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final TextView tvBottomText;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static TextHintDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // A non-null parent only supplies layout params. The view is attached by addView only when
        // attachToRoot is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.uikit_dialog_text_hint, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static TextHintDialogBinding bind(@NonNull View rootView) {
        int id;
        // break missingId jumps past the return to the throw, with id still holding the failed
        // lookup. For example, a layout without tv_content leaves id as R.id.tv_content, and the
        // message names it.
        missingId: {
            id = R.id.bt_negative;
            StateButton btNegative = (StateButton) ViewBindings.findChildViewById(rootView, id);
            if (btNegative == null) {
                break missingId;
            }

            id = R.id.bt_positive;
            StateButton btPositive = (StateButton) ViewBindings.findChildViewById(rootView, id);
            if (btPositive == null) {
                break missingId;
            }

            id = R.id.bt_single;
            StateButton btSingle = (StateButton) ViewBindings.findChildViewById(rootView, id);
            if (btSingle == null) {
                break missingId;
            }

            // The root cast comes after the three button lookups and before the text lookups. A
            // wrong root type therefore only surfaces once all three buttons are found.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.tv_bottom_text;
            TextView tvBottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast a second time for the first argument. Both casts yield the same
            // object, which becomes both rootView and clContainer.
            return new TextHintDialogBinding((ConstraintLayout) rootView, btNegative, btPositive,
                    btSingle, clContainer, tvBottomText, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Fields are assigned as given. The three StateButton parameters share a type, as do the three
     * TextView ones, so swapping them at a call site still compiles.
     */
    public TextHintDialogBinding(@NonNull ConstraintLayout rootView, @NonNull StateButton btNegative,
            @NonNull StateButton btPositive, @NonNull StateButton btSingle,
            @NonNull ConstraintLayout clContainer, @NonNull TextView tvBottomText,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btNegative = btNegative;
        this.btPositive = btPositive;
        this.btSingle = btSingle;
        this.clContainer = clContainer;
        this.tvBottomText = tvBottomText;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
