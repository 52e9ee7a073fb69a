/*
 * Wraps one row of the conversation list, using view binding rather than data binding. inflate
 * creates the row from its layout and hands it to bind. bind looks up each required child by id in
 * a fixed order, then either builds the binding or throws naming the first id it could not find.
 * The binding holds only final references to the row's views, which callers read and update
 * directly; there is no rebind step.
 */
package app.msg.ui;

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
import com.core.uikit.view.UikitHeadSpreadView;
import com.core.uikit.view.room.UiKitAvatarView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class ConversationItemBinding {

    /**
     * The row's root view. rootLayout refers to the same object, because bind passes the cast root
     * for both.
     */
    public final ConstraintLayout rootView;

    public final UikitHeadSpreadView headSpreadView;

    public final ImageView intimacyIcon;

    public final ImageView officialIcon;

    public final ImageView onlineIcon;

    public final ImageView userLevelIcon;

    /**
     * Same instance as rootView, kept under a second name.
     */
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView avatarImage;

    public final AppCompatTextView beansText;

    public final ColorfulTextView nicknameText;

    public final UiKitEmojiconTextView previewText;

    public final TextView timeText;

    public final TextView unreadText;

    public final UiKitAvatarView avatarView;

    /**
     * barrierEnd and msgIvAvatarLayout are accepted but not stored, yet bind still requires both,
     * so they must stay in the layout. bind passes views by position, so swapping two same-typed
     * parameters such as ivOfficial and ivOnline would silently swap the fields.
     */
    public ConversationItemBinding(ConstraintLayout rootView, Barrier barrierEnd, UikitHeadSpreadView headSpreadView2, ImageView ivIntimacy, ImageView ivOfficial, ImageView ivOnline, ImageView ivUserLevel, ConstraintLayout rootView2, ShapeableImageView msgIvAvatar, ConstraintLayout msgIvAvatarLayout, AppCompatTextView msgTvBeans, ColorfulTextView msgTvNickname, UiKitEmojiconTextView msgTvPreview, TextView msgTvTime, TextView msgTvUnread, UiKitAvatarView plAvatar) {
        this.rootView = rootView;
        this.headSpreadView = headSpreadView2;
        this.intimacyIcon = ivIntimacy;
        this.officialIcon = ivOfficial;
        this.onlineIcon = ivOnline;
        this.userLevelIcon = ivUserLevel;
        this.rootLayout = rootView2;
        this.avatarImage = msgIvAvatar;
        this.beansText = msgTvBeans;
        this.nicknameText = msgTvNickname;
        this.previewText = msgTvPreview;
        this.timeText = msgTvTime;
        this.unreadText = msgTvUnread;
        this.avatarView = plAvatar;
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the first missing id stops
     * the chain. i is updated before every lookup, so at the throw it holds the id that failed.
     * For example, if iv_online is absent, barrier_end through iv_official succeed and the message
     * names iv_online.
     */
    public static ConversationItemBinding bind(View view) {
        int i = R.id.barrier_end;
        // A null result here, or at any later lookup, skips straight to the throw.
        Barrier barrier = ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = R.id.headSpreadView;
            UikitHeadSpreadView headSpreadView = ViewBindings.findChildViewById(view, i);
            if (headSpreadView != null) {
                i = R.id.iv_intimacy;
                ImageView imageView = ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.iv_official;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.iv_online;
                        ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = R.id.iv_user_level;
                            ImageView imageView4 = ViewBindings.findChildViewById(view, i);
                            if (imageView4 != null) {
                                // The root itself is not looked up. It must be a ConstraintLayout,
                                // or this cast throws ClassCastException instead of the
                                // missing-view exception.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                i = R.id.msg_iv_avatar;
                                ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, i);
                                if (shapeableImageView != null) {
                                    i = R.id.msg_iv_avatar_layout;
                                    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout2 != null) {
                                        i = R.id.msg_tv_beans;
                                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView != null) {
                                            i = R.id.msg_tv_nickname;
                                            ColorfulTextView colorfulTextView = ViewBindings.findChildViewById(view, i);
                                            if (colorfulTextView != null) {
                                                i = R.id.msg_tv_preview;
                                                UiKitEmojiconTextView uiKitEmojiconTextView = ViewBindings.findChildViewById(view, i);
                                                if (uiKitEmojiconTextView != null) {
                                                    i = R.id.msg_tv_time;
                                                    TextView textView = ViewBindings.findChildViewById(view, i);
                                                    if (textView != null) {
                                                        i = R.id.msg_tv_unread;
                                                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                        if (textView2 != null) {
                                                            i = R.id.pl_avatar;
                                                            UiKitAvatarView uiKitAvatarView = ViewBindings.findChildViewById(view, i);
                                                            if (uiKitAvatarView != null) {
                                                                // All 14 children were found. constraintLayout is
                                                                // passed twice, as rootView and rootView2.
                                                                return new ConversationItemBinding(constraintLayout, barrier, headSpreadView, imageView, imageView2, imageView3, imageView4, constraintLayout, shapeableImageView, constraintLayout2, appCompatTextView, colorfulTextView, uiKitEmojiconTextView, textView, textView2, uiKitAvatarView);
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
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Always inflates without attaching, so viewGroup only supplies layout params. When attachToParent is true,
     * the view is added to viewGroup, so viewGroup must then be non-null. When attachToParent is false,
     * viewGroup may be null, and the row then gets no parent layout params.
     */
    public static ConversationItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.msg_view_item_conversation_list, viewGroup, false);
        if (attachToParent) {
            // Adding happens only after inflation, so bind always receives the inflated row
            // itself, whether attached or not.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same view as rootLayout.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
