/*
 * Finds the photo view and title bar of the big image page under a root and checks that both
 * exist. inflate builds the layout without a parent and passes it to bind. bind throws, naming the
 * first missing view, rather than return a half-filled binding.
 */
package com.member.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.core.uikit.view.UiKitTitleBar;
import com.member.api.R;

/**
 * Views of member_big_image_fragment (BigImageFragment, route "/member/bigimg").
 */
public final class MemberBigImageFragmentBinding {
    public final ConstraintLayout rootView;

    public final PhotoView photoView;

    public final UiKitTitleBar titleBar;

    public MemberBigImageFragmentBinding(ConstraintLayout rootView, PhotoView photoView, UiKitTitleBar titleBar) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.titleBar = titleBar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MemberBigImageFragmentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.member_big_image_fragment, null, false));
    }

    public static MemberBigImageFragmentBinding bind(View rootView) {
        int id;
        // id always holds the id looked up last, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.photoView;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }
            id = R.id.titleBar;
            UiKitTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout, or the cast throws.
            return new MemberBigImageFragmentBinding((ConstraintLayout) rootView, photoView, titleBar);
        }
        // The resource name of the missing id, in the form package:id/entry, is put into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
