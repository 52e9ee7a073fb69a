/*
 * Wraps the views of the msg_item_conversation_new layout for one conversation row, so callers
 * reach each child through a final field instead of repeated lookups. inflate creates the row and
 * hands the new view to bind. bind looks up eleven children by resource id in a fixed order and
 * builds the binding only once every one is present. The chain stops at the first gap, and bind
 * then throws a NullPointerException naming that id, so a half-filled binding is never returned.
 */
package app.msg.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.emoji.view.UiKitEmojiconTextView;
import com.core.uikit.view.ColorfulTextView;
import com.core.uikit.view.room.UiKitAvatarView;

import msg.msg_api.R;

/**
 * Holds the row's root plus nine child views; every field is final and set once in the
 * constructor, so a binding always points at the views it was built from.
 */
public final class ConversationItemBinding2 {

    public final  ConstraintLayout rootLayout;
    public final  ImageView ivIntimacy;
    public final  ImageView ivOnline;
    public final  ImageView ivUserLevel;
    public final  ConstraintLayout avatarLayout;
    public final  ColorfulTextView tvNickname;
    public final  UiKitEmojiconTextView tvPreview;
    public final  TextView tvTime;
    public final  TextView tvUnread;
    public final  UiKitAvatarView avatarView;

    /**
     * Expects views that bind has already found; the fields take them as given, without any check.
     */
    public ConversationItemBinding2(ConstraintLayout rootView, Barrier rightBarrier,
        ImageView ivIntimacy, ImageView ivOnline, ImageView ivUserLevel,
        ConstraintLayout avatarLayout, ConstraintLayout conversationLayout,
        AppCompatTextView tvBeans, ColorfulTextView tvNickname, UiKitEmojiconTextView tvPreview,
        TextView tvTime, TextView tvUnread, UiKitAvatarView avatarView) {
        this.rootLayout = rootView;
        this.ivIntimacy = ivIntimacy;
        this.ivOnline = ivOnline;
        this.ivUserLevel = ivUserLevel;
        this.avatarLayout = avatarLayout;
        this.tvNickname = tvNickname;
        this.tvPreview = tvPreview;
        this.tvTime = tvTime;
        this.tvUnread = tvUnread;
        this.avatarView = avatarView;
    }

    /**
     * Returns the ConstraintLayout that bind was given, which is the view to place in a list or
     * parent.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
     * the view itself when attach is true; with attach true, a null parent fails at addView. The
     * new view then goes through bind, so a layout lacking a required child throws here as well.
     */
    public static ConversationItemBinding2 inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attach) {
        
        View view = inflater.inflate(R.layout.msg_item_conversation_new, parent, false);
        if (attach) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Each lookup assigns id before searching, so when the nested checks fall through, id holds
     * the first view not found. Example: if barrier_end and iv_intimacy exist but iv_online does
     * not, id is R.id.iv_online when control reaches the throw. The lookup order therefore decides
     * which id is reported when several are absent.
     */
    public static ConversationItemBinding2 bind(View rootView) {

        View view = rootView;

        int id = R.id.barrier_end;
        Barrier rightBarrier = (Barrier) (ViewBindings.findChildViewById(view, id));
        if (rightBarrier != null) {
            id = R.id.iv_intimacy;
            ImageView ivIntimacy = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivIntimacy != null) {
                id = R.id.iv_online;
                ImageView ivOnline = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivOnline != null) {
                    id = R.id.iv_user_level;
                    ImageView ivUserLevel = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivUserLevel != null) {

                        // A root that is not a ConstraintLayout throws ClassCastException here,
                        // but only after the first four lookups have passed; an earlier gap is
                        // reported as a missing view instead.
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        id = R.id.msg_iv_avatar_layout;
                        ConstraintLayout conversationAvatarLayout =
                            (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (conversationAvatarLayout != null) {
                            id = R.id.msg_tv_beans;
                            AppCompatTextView tvBeans =
                                (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (tvBeans != null) {
                                id = R.id.msg_tv_nickname;
                                ColorfulTextView tvNickname =
                                    (ColorfulTextView) ViewBindings.findChildViewById(view, id);
                                if (tvNickname != null) {
                                    id = R.id.msg_tv_preview;
                                    UiKitEmojiconTextView tvPreview =
                                        (UiKitEmojiconTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvPreview != null) {
                                        id = R.id.msg_tv_time;
                                        TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTime != null) {
                                            id = R.id.msg_tv_unread;
                                            TextView tvUnread = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvUnread != null) {
                                                id = R.id.pl_avatar;
                                                UiKitAvatarView avatarView = (UiKitAvatarView) ViewBindings.findChildViewById(view, id);
                                                if (avatarView != null) {
                                                    // root is passed as rootView and
                                                    // msg_iv_avatar_layout as avatarLayout, so getRoot()
                                                    // and avatarLayout return different views.
                                                    return new ConversationItemBinding2(root, rightBarrier,
                                                        ivIntimacy, ivOnline, ivUserLevel, conversationAvatarLayout,
                                                        root, tvBeans, tvNickname, tvPreview,
                                                        tvTime, tvUnread, avatarView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        
        // getResourceName turns the numeric id into its resource name for the message; the throw
        // is reached only when some lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
