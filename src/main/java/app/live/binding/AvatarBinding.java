/*
 * Finds the avatar image inside a ConstraintLayout root and wraps it, failing at once when the
 * view is absent. bind casts the root, searches it for siv_avatar, and either builds the binding
 * or throws with the missing ID's resource name.
 */
package app.live.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

import androidx.viewbinding.ViewBindings;

public final class AvatarBinding {

    public final ShapeableImageView avatarView;

    /**
     * Only the image view is kept in a field; both layout arguments are accepted but not stored.
     */
    public AvatarBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, ShapeableImageView vSiv) {

        this.avatarView = vSiv;
    }

    public static AvatarBinding bind(View rootView) {
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id = R.id.siv_avatar;
        ShapeableImageView vSiv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (vSiv != null) {
            return new AvatarBinding(layout, layout, vSiv);
        }
        // getResourceName turns the numeric ID into its full resource name so the error message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
