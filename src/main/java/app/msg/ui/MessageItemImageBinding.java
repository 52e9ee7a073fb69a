/*
 * Binds an image message item whose ConstraintLayout root contains a nested head layout, a
 * ShapeableImageView, a time TextView, a placeholder ConstraintLayout and a StateTextView. Callers
 * pass an already inflated root to bind. bind checks ids in order, delegates the head to
 * HeadLayoutBinding.bind, and throws a NullPointerException naming the first id not found.
 */
package app.msg.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;

import msg.msg_api.R;

public final class MessageItemImageBinding {

    public final  ConstraintLayout rootLayout;
    public final  ShapeableImageView msgItemImage;
    public final  StateTextView stvState;

    public MessageItemImageBinding(ConstraintLayout rootView, HeadLayoutBinding layoutHead,
        ShapeableImageView msgItemImage, ConstraintLayout layoutMsg,
        TextView msgItemTime, ConstraintLayout placeHolder, StateTextView stvState) {
        this.rootLayout = rootView;
        this.msgItemImage = msgItemImage;
        this.stvState = stvState;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The head check runs first. If layout_head exists but lacks one of its own children,
     * HeadLayoutBinding.bind throws with that inner id before msg_item_image is searched.
     */
    public static MessageItemImageBinding bind(View rootView) {
        int id = R.id.layout_head;
        View layoutHeadView = ViewBindings.findChildViewById(rootView, id);
        if (layoutHeadView != null) {
            HeadLayoutBinding layoutHead = HeadLayoutBinding.bind(layoutHeadView);
            id = R.id.msg_item_image;
            ShapeableImageView msgItemImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (msgItemImage != null) {
                // The root is cast once and later passed as both rootView and layoutMsg, so
                // getRoot returns this layout.
                ConstraintLayout layoutMsg = (ConstraintLayout) rootView;
                id = R.id.msg_item_time;
                TextView msgItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (msgItemTime != null) {
                    id = R.id.placeholder;
                    ConstraintLayout placeholder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (placeholder != null) {
                        id = R.id.stv_state;
                        StateTextView stvState = (StateTextView) ViewBindings.findChildViewById(rootView, id);
                        if (stvState != null) {
                            return new MessageItemImageBinding(layoutMsg, layoutHead, msgItemImage, layoutMsg, msgItemTime, placeholder, stvState);
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
