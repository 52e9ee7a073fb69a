/*
 * Binds a reply row whose root is a RelativeLayout, from a view the caller has already inflated.
 * bind checks seven children in order: avatar, contentLayout, desc, image_line, nickName, reply
 * and tv_online_status. It then constructs the binding, or throws a NullPointerException with the
 * first missing id's resource name. Here contentLayout is a child found by id, not the root
 * reused.
 */
package app.msg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconTextView;

import msg.msg_api.R;

public final class ReplyItemBinding {
    @NonNull
    public final ImageView avatar;

    /**
     * A child RelativeLayout found under the id contentLayout; it is a separate view from the
     * root.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * UiKitEmojiconTextView from desc, checked third.
     */
    @NonNull
    public final UiKitEmojiconTextView desc;

    @NonNull
    public final ImageView imageLine;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView reply;

    /**
     * An ImageView, although its id is tv_online_status.
     */
    @NonNull
    public final ImageView onlineStatus;

    public ReplyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
            @NonNull RelativeLayout contentLayout, @NonNull UiKitEmojiconTextView desc,
            @NonNull ImageView imageLine, @NonNull TextView nickName, @NonNull TextView reply,
            @NonNull ImageView tvOnlineStatus) {
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.desc = desc;
        this.imageLine = imageLine;
        this.nickName = nickName;
        this.reply = reply;
        this.onlineStatus = tvOnlineStatus;
    }

    @NonNull
    public static ReplyItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, a layout missing both image_line and reply reports image_line, the fourth
        // lookup, because the block stops there.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.desc;
            UiKitEmojiconTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.image_line;
            ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
            if (imageLine == null) {
                break missingId;
            }

            id = R.id.nickName;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.reply;
            TextView reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.tv_online_status;
            ImageView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineStatus == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all seven lookups succeed, so a
            // missing child is reported before a root of the wrong type would throw
            // ClassCastException.
            return new ReplyItemBinding((RelativeLayout) rootView, avatar, contentLayout, desc,
                    imageLine, nickName, reply, tvOnlineStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
