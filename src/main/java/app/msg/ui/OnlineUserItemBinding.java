/*
 * Binds the online user row, whose root is a StateConstraintLayout, from a view the caller has
 * already inflated. bind looks up eleven children in a fixed order, from group_online through
 * tv_online_status, then calls the constructor. If a lookup fails, it throws a
 * NullPointerException with that id's resource name. Nine of the children become public fields
 * beside the root.
 */
package app.msg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.ColorfulTextView;
import com.core.uikit.view.stateview.StateConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

import msg.msg_api.R;

public final class OnlineUserItemBinding {
    @NonNull
    public final StateConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, so setting its visibility also changes the visibility of every
     * view the layout lists as its members.
     */
    @NonNull
    public final Group onlineGroup;

    @NonNull
    public final ShapeableImageView avatar;

    /**
     * Text view from tv_online_status; the image for the same status is the separate
     * onlineStatusIcon field.
     */
    @NonNull
    public final TextView onlineStatus;

    /**
     * Comes from iv_online_status, which bind checks fifth.
     */
    @NonNull
    public final ImageView onlineStatusIcon;

    @NonNull
    public final ImageView userLevel;

    @NonNull
    public final ImageView userRealIcon;

    /**
     * Both list fields are RecyclerView, so swapping rvUserImage and rvUserTag in a constructor
     * call would still compile; bind passes them in the order rv_user_image, then rv_user_tag.
     */
    @NonNull
    public final RecyclerView userImages;

    /**
     * Comes from rv_user_tag; it is a different view from userImages even though the type is the
     * same.
     */
    @NonNull
    public final RecyclerView userTags;

    /**
     * ColorfulTextView from tv_name, checked tenth.
     */
    @NonNull
    public final ColorfulTextView name;

    // Views without a field are only checked for presence in bind().
    public OnlineUserItemBinding(@NonNull StateConstraintLayout rootView,
            @NonNull Group groupOnline, @NonNull Guideline guideline,
            @NonNull ShapeableImageView ivHead, @NonNull ImageView ivMemberRight,
            @NonNull ImageView ivOnlineStatus, @NonNull ImageView ivUserLevel,
            @NonNull ImageView ivUserReal,
            @NonNull RecyclerView rvUserImage, @NonNull RecyclerView rvUserTag,
            @NonNull ColorfulTextView tvName, @NonNull TextView tvOnlineStatus) {
        // The root is stored as given; bind has already cast it to StateConstraintLayout.
        this.rootView = rootView;
        this.onlineGroup = groupOnline;
        this.avatar = ivHead;
        this.onlineStatusIcon = ivOnlineStatus;
        this.userLevel = ivUserLevel;
        this.userRealIcon = ivUserReal;
        this.userImages = rvUserImage;
        this.userTags = rvUserTag;
        this.name = tvName;
        this.onlineStatus = tvOnlineStatus;
    }

    @NonNull
    public StateConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineUserItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, a layout lacking both iv_head and tv_name reports iv_head, because iv_head
        // is checked third and tv_name tenth.
        missingId: {
            id = R.id.group_online;
            Group groupOnline = ViewBindings.findChildViewById(rootView, id);
            if (groupOnline == null) {
                break missingId;
            }

            // guideline must exist for bind to succeed, even though no field keeps it.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // iv_member_right is required in the same way, although no field keeps it.
            id = R.id.iv_member_right;
            ImageView ivMemberRight = ViewBindings.findChildViewById(rootView, id);
            if (ivMemberRight == null) {
                break missingId;
            }

            id = R.id.iv_online_status;
            ImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineStatus == null) {
                break missingId;
            }

            id = R.id.iv_user_level;
            ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLevel == null) {
                break missingId;
            }

            id = R.id.iv_user_real;
            ImageView ivUserReal = ViewBindings.findChildViewById(rootView, id);
            if (ivUserReal == null) {
                break missingId;
            }

            id = R.id.rv_user_image;
            RecyclerView rvUserImage = ViewBindings.findChildViewById(rootView, id);
            if (rvUserImage == null) {
                break missingId;
            }

            id = R.id.rv_user_tag;
            RecyclerView rvUserTag = ViewBindings.findChildViewById(rootView, id);
            if (rvUserTag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            ColorfulTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_online_status;
            TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineStatus == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups succeed. A missing child is therefore
            // reported before a root of the wrong type throws ClassCastException.
            return new OnlineUserItemBinding(
                    (StateConstraintLayout) rootView,
                    groupOnline,
                    guideline,
                    ivHead,
                    ivMemberRight,
                    ivOnlineStatus,
                    ivUserLevel,
                    ivUserReal,
                    rvUserImage,
                    rvUserTag,
                    tvName,
                    tvOnlineStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
