/*
 * Binds the record list row built from R.layout.msg_view_item_record. inflate creates the tree,
 * optionally adds it to the parent, and passes the root to bind. bind looks up twelve children in
 * a fixed order and then calls the constructor. The root ConstraintLayout is cast and also passed
 * as contentLayout. Eleven children plus the root become public fields. If a child is absent, the
 * lookups stop and a NullPointerException names that child's resource id.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.room.UiKitAvatarView;

import msg.msg_api.R;

public final class RecordItemBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View bottomLine;

    public final ImageView cardImage;

    public final ImageView userLevelIcon;

    /**
     * Typed as plain View although its id is msg_iv_avatar. Code that needs image methods must
     * cast it, and that cast holds only if the layout puts an image widget there.
     */
    public final View avatarImage;

    public final ImageView callingIcon;

    public final View lineSplit;

    /**
     * From msg_tv_nickname, checked seventh.
     */
    public final TextView nicknameText;

    /**
     * From msg_tv_record, checked right after the nickname.
     */
    public final TextView recordText;

    public final TextView timeText;

    /**
     * UiKitAvatarView from pl_avatar. It is a different view from avatarImage, and bind requires
     * both.
     */
    public final UiKitAvatarView plAvatar;

    /**
     * An ImageView, despite the tv_ prefix of its id, tv_online_status.
     */
    public final ImageView onlineStatusIcon;

    // Views without a field are only checked for presence in bind().
    public RecordItemBinding(ConstraintLayout rootView, View bottomLine, ImageView ivCard,
            ImageView ivUserLevel, ConstraintLayout contentLayout, View msgIvAvatar,
            ImageView msgIvCalling, View msgLineSplit, TextView msgTvNickname, TextView msgTvRecord,
            TextView msgTvTime, TextView msgTvUnread, UiKitAvatarView plAvatar,
            ImageView tvOnlineStatus) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.cardImage = ivCard;
        this.userLevelIcon = ivUserLevel;
        this.avatarImage = msgIvAvatar;
        this.callingIcon = msgIvCalling;
        this.lineSplit = msgLineSplit;
        this.nicknameText = msgTvNickname;
        this.recordText = msgTvRecord;
        this.timeText = msgTvTime;
        this.plAvatar = plAvatar;
        this.onlineStatusIcon = tvOnlineStatus;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends its layout params during inflation; attachToParent true then needs
        // a non-null parent for the add.
        View root = inflater.inflate(R.layout.msg_view_item_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Order decides the report. For example, if msg_tv_record and pl_avatar are both absent,
        // the message names msg_tv_record, the eighth lookup, before pl_avatar, the eleventh, is
        // reached.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.iv_card;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.iv_user_level;
            ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLevel == null) {
                break missingId;
            }

            // The root is cast after bottom_line, iv_card and iv_user_level are found. A root of
            // another type throws ClassCastException here, before the later ids are checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.msg_iv_avatar;
            View msgIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (msgIvAvatar == null) {
                break missingId;
            }

            id = R.id.msg_iv_calling;
            ImageView msgIvCalling = ViewBindings.findChildViewById(rootView, id);
            if (msgIvCalling == null) {
                break missingId;
            }

            id = R.id.msg_line_split;
            View msgLineSplit = ViewBindings.findChildViewById(rootView, id);
            if (msgLineSplit == null) {
                break missingId;
            }

            id = R.id.msg_tv_nickname;
            TextView msgTvNickname = ViewBindings.findChildViewById(rootView, id);
            if (msgTvNickname == null) {
                break missingId;
            }

            id = R.id.msg_tv_record;
            TextView msgTvRecord = ViewBindings.findChildViewById(rootView, id);
            if (msgTvRecord == null) {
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

            id = R.id.pl_avatar;
            UiKitAvatarView plAvatar = ViewBindings.findChildViewById(rootView, id);
            if (plAvatar == null) {
                break missingId;
            }

            id = R.id.tv_online_status;
            ImageView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineStatus == null) {
                break missingId;
            }

            return new RecordItemBinding((ConstraintLayout) rootView, bottomLine, ivCard,
                    ivUserLevel, contentLayout, msgIvAvatar, msgIvCalling, msgLineSplit,
                    msgTvNickname, msgTvRecord, msgTvTime, msgTvUnread, plAvatar, tvOnlineStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
