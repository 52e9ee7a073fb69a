/*
 * Binds the msg_item_top_online layout: a ConstraintLayout root with three image views, a TextView
 * and a ColorfulTextView. inflate creates the view with attachToRoot false, optionally adds it to
 * the container, and hands it to bind. bind searches five ids in a fixed order, and the first null
 * ends the search with a NullPointerException carrying that id's resource name. Full success
 * yields a binding whose final fields keep the found views.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.ColorfulTextView;
import com.google.android.material.imageview.ShapeableImageView;

import msg.msg_api.R;

public final class FriendItemBinding {

    public final  ConstraintLayout rootLayout;
    public final  ImageView ivFree;
    public final  ShapeableImageView ivHead;
    public final  ImageView ivIntimacy;
    public final  TextView tvUnread;
    public final  ColorfulTextView tvName;

    /**
     * Parameters are stored in order: ivOnline into ivFree, ivUser into ivHead, customAvatar into
     * ivIntimacy, and msgTvUnread into tvUnread.
     */
    public FriendItemBinding(ConstraintLayout rootView, ImageView ivOnline,
         ShapeableImageView ivUser, ImageView customAvatar, TextView msgTvUnread,
         ColorfulTextView tvName) {
        this.rootLayout = rootView;
        this.ivFree = ivOnline;
        this.ivHead = ivUser;
        this.ivIntimacy = customAvatar;
        this.tvUnread = msgTvUnread;
        this.tvName = tvName;
    }

    public  ConstraintLayout getRoot() {

        return this.rootLayout;
    }

    /**
     * With attach true, the container must be non-null, because addView is called on it directly.
     */
    public static FriendItemBinding inflate(LayoutInflater inflater,
              ViewGroup container, boolean attach) {
        
        View view = inflater.inflate(R.layout.msg_item_top_online, container, false);
        if (attach) {
            container.addView(view);
        }

        return bind(view);
    }

    /**
     * Example: with iv_free, iv_head and iv_intimacy present but msg_tv_unread absent, id is
     * R.id.msg_tv_unread at the throw and tv_name is never searched. The root is cast to
     * ConstraintLayout only when the binding is constructed.
     */
    public static FriendItemBinding bind(View view) {
       
        int id = R.id.iv_free;
        ImageView ivOnline = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (ivOnline != null) {

            id = R.id.iv_head;
            ShapeableImageView ivUser = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ivUser != null) {
                id = R.id.iv_intimacy;
                ImageView customAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (customAvatar != null) {
                    id = R.id.msg_tv_unread;
                    TextView msgTvUnread = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (msgTvUnread != null) {
                        id = R.id.tv_name;
                        ColorfulTextView tvName = (ColorfulTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (tvName != null) {
                            return new FriendItemBinding((ConstraintLayout) view, ivOnline, ivUser, customAvatar, msgTvUnread, tvName);
                        }
                    }
                }
            }
        }

        
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
