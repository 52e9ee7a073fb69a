/*
 * Binds the say-hello conversation row built from R.layout.msg_view_item_say_hello. bind makes the
 * same six lookups, in the same order, as the customer service row: barrier_end, msg_iv_avatar,
 * msg_tv_nickname, msg_tv_preview, msg_tv_time and msg_tv_unread. inflate creates the tree,
 * optionally attaches it, and then delegates to bind. The root, the preview, the time and the
 * unread view are kept in fields.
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

public final class SayHelloItemBinding {
    public final ConstraintLayout rootView;

    /**
     * Emoji-capable text view from msg_tv_preview.
     */
    public final UiKitEmojiconTextView preview;

    public final TextView time;

    /**
     * From msg_tv_unread, the last id bind checks.
     */
    public final TextView unread;

    // Views without a field are only checked for presence in bind().
    public SayHelloItemBinding(ConstraintLayout rootView, Barrier barrierEnd,
            ConstraintLayout contentLayout, ImageView msgIvAvatar, TextView msgTvNickname,
            UiKitEmojiconTextView msgTvPreview, TextView msgTvTime, TextView msgTvUnread) {
        this.rootView = rootView;
        this.preview = msgTvPreview;
        this.time = msgTvTime;
        this.unread = msgTvUnread;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SayHelloItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params but not attached; with attachToParent
        // true the parent must be non-null for the add below.
        View root = inflater.inflate(R.layout.msg_view_item_say_hello, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SayHelloItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If barrier_end is absent, the message names it and no other id is checked, because it is
        // the first lookup.
        missingId: {
            id = R.id.barrier_end;
            Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
            if (barrierEnd == null) {
                break missingId;
            }

            // The root is cast here after barrier_end is found. A root of another type throws
            // ClassCastException rather than the missing-id exception.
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

            return new SayHelloItemBinding((ConstraintLayout) rootView, barrierEnd, contentLayout,
                    msgIvAvatar, msgTvNickname, msgTvPreview, msgTvTime, msgTvUnread);
        }
        // getResourceName gives the package:type/entry form of the numeric id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
