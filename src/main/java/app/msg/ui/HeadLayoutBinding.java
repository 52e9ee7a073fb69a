/*
 * Checks that a head layout contains the customAvatarWithRole and iv_guard image views, and
 * returns a binding for it; MessageItemImageBinding.bind calls it on the view found under
 * layout_head. If either id is absent, it throws a NullPointerException naming that id, so the
 * caller's bind fails too.
 */
package app.msg.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import msg.msg_api.R;

public final class HeadLayoutBinding {
    public HeadLayoutBinding(ConstraintLayout rootView, ImageView customAvatar, ImageView ivGuard) {
    }

    public static HeadLayoutBinding bind(View rootView) {

        View view = rootView;

        int id = R.id.customAvatarWithRole;
        ImageView customAvatarWithRole = (ImageView) (ViewBindings.findChildViewById(view, id));
        if (customAvatarWithRole != null) {
            id = R.id.iv_guard;
            ImageView ivGuard = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivGuard != null) {
                return new HeadLayoutBinding((ConstraintLayout) view, customAvatarWithRole, ivGuard);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
