/*
 * Holds typed references to the anchor image row: a ConstraintLayout root with an ImageView icon
 * and a ShapeableImageView avatar. inflate builds the tree from R.layout.msg_item_anchor_image,
 * optionally adds it to the parent, and passes the root to bind. bind looks up both children by id
 * and returns the binding, or throws a NullPointerException naming the first id it cannot find.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import msg.msg_api.R;

public final class AnchorImageItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShapeableImageView avatar;

    public AnchorImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ShapeableImageView sivAvatar) {
        this.rootView = rootView;
        this.icon = ivIcon;
        this.avatar = sivAvatar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnchorImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false lets the inflater take layout params from
        // the parent without adding the view; the add is done explicitly below, so the parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.msg_item_anchor_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnchorImageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.siv_avatar;
            ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sivAvatar == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a missing child is reported before
            // a root of the wrong type would throw ClassCastException.
            return new AnchorImageItemBinding((ConstraintLayout) rootView, ivIcon, sivAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
