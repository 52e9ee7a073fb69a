/*
 * Checks that a head layout contains the customAvatarWithRole and iv_guard image views, and
 * returns a binding for it; PunishMarkItemBinding.bind calls it on the view found under
 * layout_head. If either id is absent, it throws a NullPointerException naming that id, which also
 * ends the caller's bind.
 */
package app.msg.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import msg.msg_api.R;

public final class PunishHeadLayoutBinding {
    public PunishHeadLayoutBinding(ConstraintLayout rootView, ImageView customAvatar, ImageView ivGuard) {
    }

    public static PunishHeadLayoutBinding bind(View rootView) {

        View view = rootView;

        int id = R.id.customAvatarWithRole;
        ImageView customAvatarWithRole = (ImageView) (ViewBindings.findChildViewById(view, id));
        if (customAvatarWithRole != null) {
            id = R.id.iv_guard;
            ImageView ivGuard = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivGuard != null) {
                return new PunishHeadLayoutBinding((ConstraintLayout) view, customAvatarWithRole, ivGuard);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
