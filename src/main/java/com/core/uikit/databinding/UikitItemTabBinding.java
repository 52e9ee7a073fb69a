/*
 * View binding for the uikit_item_tab layout, whose root must be a RelativeLayout. inflate creates
 * the view tree detached, optionally adds it to the parent, and passes it to bind. bind finds five
 * child text views by id and fails fast if any is absent.
 */
package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.R$id;
import com.core.uikit.R$layout;

/**
 *标签项
 */
public final class UikitItemTabBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvTabText;

    public UikitItemTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root, @NonNull TextView tvCount, @NonNull TextView tvCount2, @NonNull TextView tvDot, @NonNull TextView tvTabCount, @NonNull TextView tvTabText) {
        this.root = root;
        this.tvTabText = tvTabText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root constructor argument. bind passes the same RelativeLayout for both root
        // parameters, so this is the inflated root view.
        return root;
    }

    @NonNull
    public static UikitItemTabBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if bind is given a view that is not a RelativeLayout.
        RelativeLayout root = (RelativeLayout) rootView;

        // id is updated before each lookup, so after a break it names the first required child
        // that was not found. The checks always run in this fixed order.
        int id;
        missingId: {
            id = R$id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R$id.tv_count2;
            TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount2 == null) {
                break missingId;
            }

            id = R$id.tv_dot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = R$id.tv_tab_count;
            TextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTabCount == null) {
                break missingId;
            }

            id = R$id.tv_tab_text;
            TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
            if (tvTabText == null) {
                break missingId;
            }

            return new UikitItemTabBinding((RelativeLayout) rootView, root, tvCount, tvCount2, tvDot, tvTabCount, tvTabText);
        }

        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingResourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static UikitItemTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself, while
        // parent, when given, still supplies layout parameters. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R$layout.uikit_item_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
