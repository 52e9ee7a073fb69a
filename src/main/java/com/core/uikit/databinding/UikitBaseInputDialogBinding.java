/*
 * Ties the inflated uikit_base_input_dialog layout to typed fields for its input EditText and
 * confirm TextView. inflate always inflates detached and attaches afterwards only when asked, then
 * hands the tree to bind, which casts the root to RelativeLayout and looks up et_dialog_input and
 * then tv_dialog_confirm. bind passes the same root object as both rootLayout and containerLayout,
 * so those two fields refer to one view.
 */
package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.R$id;
import com.core.uikit.R$layout;

public final class UikitBaseInputDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final TextView confirmTextView;

    public UikitBaseInputDialogBinding(@NonNull RelativeLayout root,
                                        @NonNull RelativeLayout containerLayout,
                                        @NonNull EditText inputEditText,
                                        @NonNull TextView confirmTextView) {
        this.rootLayout = root;
        this.containerLayout = containerLayout;
        this.inputEditText = inputEditText;
        this.confirmTextView = confirmTextView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UikitBaseInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // Inflating with attachToParent set to false still lets parent supply layout params; when
        // attachToParent is true, parent must not be null, since addView is called on it.
        final View root = inflater.inflate(R$layout.uikit_base_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return UikitBaseInputDialogBinding.bind(root);
    }

    @NonNull
    public static UikitBaseInputDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a null result the exception names exactly
        // the view that was missing.
        int id;

        // Throws ClassCastException if the layout root is not a RelativeLayout, before any child
        // lookup runs.
        final RelativeLayout rootLayout = (RelativeLayout) rootView;
        id = R$id.et_dialog_input;
        final EditText inputEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (inputEditText != null) {
            id = R$id.tv_dialog_confirm;
            final TextView confirmTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmTextView != null) {
                return new UikitBaseInputDialogBinding(rootLayout, rootLayout, inputEditText, confirmTextView);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
