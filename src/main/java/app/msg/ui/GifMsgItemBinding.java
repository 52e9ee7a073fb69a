/*
 * Binds a chat message row that shows a GIF. bind finds the image, then the included head layout,
 * which it binds through HeadLayoutBinding.bind, then the time text and the state view. It throws
 * a NullPointerException naming the first id not found. Only the image and state view are kept as
 * fields. No inflate is offered, so callers bind a row that is already inflated.
 */
package app.msg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.stateview.StateTextView;

import androidx.viewbinding.ViewBindings;
import msg.msg_api.R;

/**
 * 聊天界面当前页面gif图片控件
 */
public final class GifMsgItemBinding {
    @NonNull
    public final AppCompatImageView gifImage;

    @NonNull
    public final StateTextView state;

    public GifMsgItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView gifImage,
        @NonNull HeadLayoutBinding headLayout,
        @NonNull ConstraintLayout root,
        @NonNull TextView msgItemTime,
        @NonNull StateTextView state) {
        this.gifImage = gifImage;
        this.state = state;
    }

    @NonNull
    public static GifMsgItemBinding bind(@NonNull View rootView) {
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
            // The head view's own children are resolved by HeadLayoutBinding.bind. Its failures
            // propagate from here rather than through the missing-id message below.
            HeadLayoutBinding headLayout = HeadLayoutBinding.bind(layoutHead);

            // Casting here, between lookups, means a root that is not a ConstraintLayout throws
            // ClassCastException before the time and state lookups run.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.msg_item_time;
            TextView msgItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgItemTime == null) {
                break missingId;
            }

            id = R.id.stv_state;
            StateTextView state = (StateTextView) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            return new GifMsgItemBinding((ConstraintLayout) rootView, gifImage, headLayout, root,
                msgItemTime, state);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
