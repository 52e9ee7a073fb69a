/*
 * Binds an image message row from a root the caller has already inflated. bind checks the head
 * layout, image, time text, placeholder, progress bar and state text in that order, and throws a
 * NullPointerException naming the first absent id. The head child is wrapped in its own
 * HeadLayoutBinding. The root is cast to ConstraintLayout and used as the message item layout.
 * Only the image, progress bar and state text end up in fields.
 */
package app.msg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;

import msg.msg_api.R;

public final class ImageMessageItemBinding {
    @NonNull
    public final ShapeableImageView messageImage;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final StateTextView stateText;

    // Views without a field are only checked for presence in bind().
    public ImageMessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeadLayoutBinding layoutHead, @NonNull ShapeableImageView msgItemImage,
            @NonNull ConstraintLayout msgItemLayout, @NonNull TextView msgItemTime,
            @NonNull ConstraintLayout placeholder, @NonNull ContentLoadingProgressBar progress,
            @NonNull StateTextView stvState) {
        this.messageImage = msgItemImage;
        this.progressBar = progress;
        this.stateText = stvState;
    }

    @NonNull
    public static ImageMessageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Order decides the report. For example, a layout lacking both msg_item_time and stv_state
        // gets an exception naming msg_item_time.
        missingId: {
            id = R.id.layout_head;
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            // Only the presence of layout_head is checked in this block; the views inside the head
            // are looked up by HeadLayoutBinding.bind.
            HeadLayoutBinding binding_layoutHead = HeadLayoutBinding.bind(layoutHead);

            id = R.id.msg_item_image;
            ShapeableImageView msgItemImage = ViewBindings.findChildViewById(rootView, id);
            if (msgItemImage == null) {
                break missingId;
            }

            // The root is cast here, after the head and image are found. A root of another type
            // throws ClassCastException instead of the missing-id exception.
            ConstraintLayout msgItemLayout = (ConstraintLayout) rootView;

            id = R.id.msg_item_time;
            TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
            if (msgItemTime == null) {
                break missingId;
            }

            id = R.id.placeholder;
            ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.progress;
            ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.stv_state;
            StateTextView stvState = ViewBindings.findChildViewById(rootView, id);
            if (stvState == null) {
                break missingId;
            }

            // msgItemLayout fills both the rootView and the msgItemLayout parameters, because the
            // item layout is the root itself.
            return new ImageMessageItemBinding(msgItemLayout,
                    binding_layoutHead, msgItemImage, msgItemLayout, msgItemTime,
                    placeholder, progress, stvState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
