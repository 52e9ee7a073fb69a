/*
 * Binds a chat message row that carries an image. It follows the lookup order of the GIF row
 * without the state view: the image, the included head layout bound via HeadLayoutBinding.bind,
 * then the time text. The first id not found is named in a NullPointerException, and only the
 * image view is kept on the binding.
 */
package app.msg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import msg.msg_api.R;

/**
 * 聊天界面带图片的消息（图片｜gif）
 */
public final class ImageMsgItemBinding {
    @NonNull
    public final AppCompatImageView gifImage;

    public ImageMsgItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView gifImage,
        @NonNull HeadLayoutBinding headLayout,
        @NonNull ConstraintLayout root,
        @NonNull TextView msgItemTime) {
        this.gifImage = gifImage;
    }

    @NonNull
    public static ImageMsgItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gifImage;
            AppCompatImageView gifImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (gifImage == null) {
                break missingId;
            }

            id = R.id.layout_head;
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            // Binds the included head layout. Any missing view inside it is reported by
            // HeadLayoutBinding.bind, not by the message at the end of this method.
            HeadLayoutBinding headLayout = HeadLayoutBinding.bind(layoutHead);

            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.msg_item_time;
            TextView msgItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgItemTime == null) {
                break missingId;
            }

            // rootView was already cast above as root, so both constructor arguments are the same
            // object.
            return new ImageMsgItemBinding((ConstraintLayout) rootView, gifImage, headLayout, root,
                msgItemTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
