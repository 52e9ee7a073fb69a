/*
 * Binds the punish image message row from a root the caller has already inflated. bind checks
 * iv_punish_mark first, then layout_head, msg_item_image, msg_item_time, placeholder, progress and
 * stv_state in that order. It stops with a NullPointerException naming the first absent id. The
 * head child goes through HeadLayoutBinding.bind, and the root is cast to ConstraintLayout and
 * used as the message item layout. Four views are stored in fields.
 */
package app.msg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;

import msg.msg_api.R;

/**
 * This row has the same views as the image message row plus a punish mark. Its head is bound with
 * HeadLayoutBinding, not HeadLayoutBinding.
 */
public final class PunishImageItemBinding {
    /**
     * From iv_punish_mark, the first id checked. A layout missing both this view and the head
     * therefore reports iv_punish_mark.
     */
    @NonNull
    public final ImageView punishMark;

    /**
     * From msg_item_image, which bind checks after the head has been bound.
     */
    @NonNull
    public final ShapeableImageView messageImage;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final StateTextView stateText;

    // Views without a field are only checked for presence in bind().
    public PunishImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMark,
            @NonNull HeadLayoutBinding layoutHead, @NonNull ShapeableImageView msgItemImage,
            @NonNull ConstraintLayout msgItemLayout, @NonNull TextView msgItemTime,
            @NonNull ConstraintLayout placeholder, @NonNull ContentLoadingProgressBar progress,
            @NonNull StateTextView stvState) {
        this.punishMark = ivMark;
        this.messageImage = msgItemImage;
        this.progressBar = progress;
        this.stateText = stvState;
    }

    @NonNull
    public static PunishImageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The block is left at the first null lookup. For example, if only progress and stv_state
        // are absent, the message carries the resource name of progress.
        missingId: {
            id = R.id.iv_punish_mark;
            ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.layout_head;
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            // Only the head's presence is checked here; the views inside it are looked up by
            // HeadLayoutBinding.bind.
            HeadLayoutBinding binding_layoutHead = HeadLayoutBinding.bind(layoutHead);

            id = R.id.msg_item_image;
            ShapeableImageView msgItemImage = ViewBindings.findChildViewById(rootView, id);
            if (msgItemImage == null) {
                break missingId;
            }

            // The cast runs after the punish mark, head and image are found. A root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-id
            // exception.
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
            return new PunishImageItemBinding(msgItemLayout, ivMark,
                    binding_layoutHead, msgItemImage, msgItemLayout, msgItemTime,
                    placeholder, progress, stvState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
