/*
 * Binds the customer service conversation row built from R.layout.msg_view_item_customer_service.
 * inflate creates the tree and hands the root to bind, which checks six child ids in a fixed order
 * and then calls the constructor. The root ConstraintLayout is cast rather than looked up and is
 * passed as contentLayout too, so those two fields are the same object. If any child is absent,
 * bind stops at that child and throws a NullPointerException carrying its resource name.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconTextView;

import msg.msg_api.R;

public final class CustomerServiceItemBinding {
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout contentLayout;

    public final UiKitEmojiconTextView preview;

    public final TextView time;

    public final TextView unread;

    // Views without a field are only checked for presence in bind().
    public CustomerServiceItemBinding(ConstraintLayout rootView, Barrier barrierEnd,
            ConstraintLayout contentLayout, ImageView msgIvAvatar, TextView msgTvNickname,
            UiKitEmojiconTextView msgTvPreview, TextView msgTvTime, TextView msgTvUnread) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.preview = msgTvPreview;
        this.time = msgTvTime;
        this.unread = msgTvUnread;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.msg_view_item_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerServiceItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in the order written. For example, if both msg_tv_time and msg_tv_unread are
        // absent, the message names msg_tv_time, because the block is left at the first failure.
        missingId: {
            id = R.id.barrier_end;
            Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
            if (barrierEnd == null) {
                break missingId;
            }

            // No lookup happens for contentLayout; a root that is not a ConstraintLayout throws
            // ClassCastException here, once barrier_end has been found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.msg_iv_avatar;
            ImageView msgIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (msgIvAvatar == null) {
                break missingId;
            }

            id = R.id.msg_tv_nickname;
            TextView msgTvNickname = ViewBindings.findChildViewById(rootView, id);
            if (msgTvNickname == null) {
                break missingId;
            }

            id = R.id.msg_tv_preview;
            UiKitEmojiconTextView msgTvPreview = ViewBindings.findChildViewById(rootView, id);
            if (msgTvPreview == null) {
                break missingId;
            }

            id = R.id.msg_tv_time;
            TextView msgTvTime = ViewBindings.findChildViewById(rootView, id);
            if (msgTvTime == null) {
                break missingId;
            }

            id = R.id.msg_tv_unread;
            TextView msgTvUnread = ViewBindings.findChildViewById(rootView, id);
            if (msgTvUnread == null) {
                break missingId;
            }

            return new CustomerServiceItemBinding((ConstraintLayout) rootView, barrierEnd,
                    contentLayout, msgIvAvatar, msgTvNickname, msgTvPreview, msgTvTime, msgTvUnread);
        }
        // getResourceName gives the package:type/entry form of the numeric id, so the exception
        // message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
