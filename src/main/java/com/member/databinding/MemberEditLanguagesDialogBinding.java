/*
 * Binds the member_edit_languages_dialog layout, holding its FrameLayout root plus a finish text,
 * a down-arrow image and a RecyclerView. inflate creates the view tree and passes it to bind,
 * which looks up each required child by id and builds the binding only if all three are present.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.member.R$id;
import com.member.R$layout;

public final class MemberEditLanguagesDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView finishButton;

    @NonNull
    public final ImageView arrowDownImage;

    @NonNull
    public final RecyclerView recyclerView;

    public MemberEditLanguagesDialogBinding(@NonNull FrameLayout rootView,
                                            @NonNull TextView finishButton, @NonNull ImageView arrowDownImage,
                                            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.finishButton = finishButton;
        this.arrowDownImage = arrowDownImage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberEditLanguagesDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached and then adds the view to root when attachToRoot is set, so root must
        // be non-null in that case.
        View rootView = inflater.inflate(R$layout.member_edit_languages_dialog, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static MemberEditLanguagesDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // The lookups run in a fixed order, and the first missing view breaks out of this block
        // with its id left in id; for example, if iv_arrow_down is absent, recycler_view is never
        // searched and the error names iv_arrow_down.
        missingId:
        {
            id = R$id.finish_btn;
            TextView finishButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            id = R$id.iv_arrow_down;
            ImageView arrowDownImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowDownImage == null) {
                break missingId;
            }

            id = R$id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // All three children were found; the root cast throws if the inflated root is not a
            // FrameLayout.
            return new MemberEditLanguagesDialogBinding((FrameLayout) rootView, finishButton,
                    arrowDownImage, recyclerView);
        }
        // getResourceName turns the id into its full resource name for the message; the thrown
        // NullPointerException is the only failure path for a missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
