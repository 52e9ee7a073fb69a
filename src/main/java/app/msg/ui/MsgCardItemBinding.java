/*
 * Binds a card-style message row with a title, description, image and time. bind has no inflate
 * companion: it takes an inflated row and looks up description, image, time and title in that
 * order. It throws a NullPointerException naming the first missing id. The binding keeps the root,
 * description, image and title, and getRoot returns the root given to bind.
 */
package app.msg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import msg.msg_api.R;

public final class MsgCardItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView title;

    public MsgCardItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView description,
        @NonNull ShapeableImageView image,
        @NonNull ConstraintLayout root,
        @NonNull TextView msgItemTime,
        @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgCardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so at any break id holds exactly the
            // id that failed.
            id = R.id.msg_desc;
            TextView msgDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgDesc == null) {
                break missingId;
            }

            id = R.id.msg_image;
            ShapeableImageView msgImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (msgImage == null) {
                break missingId;
            }

            // The cast comes after the image lookup, so a non-ConstraintLayout root that also
            // lacks msg_desc reports the missing id rather than a ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.msg_item_time;
            TextView msgItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgItemTime == null) {
                break missingId;
            }

            id = R.id.msg_title;
            TextView msgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; msgDesc becomes description, msgImage
            // image and msgTitle title.
            return new MsgCardItemBinding((ConstraintLayout) rootView, msgDesc, msgImage, root,
                msgItemTime, msgTitle);
        }
        // Runs only after a break. For example, a row with a description and image but no title
        // reaches this line with id set to the msg_title id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
