/*
 * View binding for a right-side avatar header with a ConstraintLayout root, an avatar image and a
 * guard icon. bind looks up both children and throws NullPointerException naming the first missing
 * id. It uses the same ids and steps as the left-side header binding; only the class differs.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgItemCommonRightHeadBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView customAvatar;

    @NonNull
    public final ImageView guardIcon;

    public MsgItemCommonRightHeadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView customAvatar,
            @NonNull ImageView guardIcon) {
        this.rootView = rootView;
        this.customAvatar = customAvatar;
        this.guardIcon = guardIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgItemCommonRightHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The avatar is looked up first, so when both views are absent, the error names
            // customAvatarWithRole rather than iv_guard.
            id = R.id.customAvatarWithRole;
            ImageView customAvatar = ViewBindings.findChildViewById(rootView, id);
            if (customAvatar == null) {
                break missingId;
            }

            id = R.id.iv_guard;
            ImageView guardIcon = ViewBindings.findChildViewById(rootView, id);
            if (guardIcon == null) {
                break missingId;
            }

            // Reached only when both lookups returned views. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new MsgItemCommonRightHeadBinding((ConstraintLayout) rootView, customAvatar, guardIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
