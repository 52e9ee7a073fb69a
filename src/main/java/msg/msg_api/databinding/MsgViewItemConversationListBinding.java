/*
 * Binds the views of the msg_view_item_conversation_list layout, including views typed with uikit
 * classes, to final fields. inflate creates the hierarchy detached, optionally adds it to the
 * parent and passes the root to bind. bind looks up fourteen children by id in order and throws a
 * NullPointerException that names the first one not found. Otherwise it hands them with the root
 * to the constructor. rootView and layoutContent end up as one object, since both come from
 * casting the view given to bind.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconTextView;
import com.core.uikit.view.ColorfulTextView;

import msg.msg_api.R;

public final class MsgViewItemConversationListBinding implements ViewBinding {
  /**
   * Same object as layoutContent when built by bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivOnline;

  /**
   * Not a child lookup: bind casts the root view itself to fill this field.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFriendShip;

  @NonNull
  public final ImageView msgIvAvatar;

  @NonNull
  public final AppCompatTextView msgTvBeans;

  /**
   * Declared as the uikit ColorfulTextView, so the layout's view with this id must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final ColorfulTextView msgTvNickname;

  @NonNull
  public final UiKitEmojiconTextView msgTvPreview;

  @NonNull
  public final TextView msgTvTime;

  @NonNull
  public final TextView msgTvUnread;

  @NonNull
  public final TextView tvFriendShipContent;

  /**
   * Stores references only; it checks nothing, so supplying non-null views from one layout is the
   * caller's duty when bind is not used.
   */
  public MsgViewItemConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd,
      @NonNull ImageView ivAuth, @NonNull ImageView ivOnline, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutFriendShip,
      @NonNull ImageView msgIvAvatar, @NonNull ConstraintLayout msgIvAvatarLayout,
      @NonNull LinearLayout msgLayoutSource, @NonNull AppCompatTextView msgTvBeans,
      @NonNull ColorfulTextView msgTvNickname, @NonNull UiKitEmojiconTextView msgTvPreview,
      @NonNull TextView msgTvTime, @NonNull TextView msgTvUnread,
      @NonNull TextView tvFriendShipContent) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivOnline = ivOnline;
    this.layoutContent = layoutContent;
    this.layoutFriendShip = layoutFriendShip;
    this.msgIvAvatar = msgIvAvatar;
    this.msgTvBeans = msgTvBeans;
    this.msgTvNickname = msgTvNickname;
    this.msgTvPreview = msgTvPreview;
    this.msgTvTime = msgTvTime;
    this.msgTvUnread = msgTvUnread;
    this.tvFriendShipContent = tvFriendShipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static MsgViewItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    View root = inflater.inflate(R.layout.msg_view_item_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgViewItemConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the current view, so a break reports it: if
      // iv_online is absent, id holds R.id.iv_online and iv_vip is never checked.
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The cast runs only after the first four lookups pass; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layout_friend_ship;
      LinearLayout layoutFriendShip = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendShip == null) {
        break missingId;
      }

      id = R.id.msg_iv_avatar;
      ImageView msgIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (msgIvAvatar == null) {
        break missingId;
      }

      id = R.id.msg_iv_avatar_layout;
      ConstraintLayout msgIvAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgIvAvatarLayout == null) {
        break missingId;
      }

      id = R.id.msg_layout_source;
      LinearLayout msgLayoutSource = ViewBindings.findChildViewById(rootView, id);
      if (msgLayoutSource == null) {
        break missingId;
      }

      id = R.id.msg_tv_beans;
      // Each typed lookup casts its generic result at assignment, so a view of the wrong class
      // with the right id throws ClassCastException rather than breaking out.
      AppCompatTextView msgTvBeans = ViewBindings.findChildViewById(rootView, id);
      if (msgTvBeans == null) {
        break missingId;
      }

      id = R.id.msg_tv_nickname;
      ColorfulTextView msgTvNickname = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_friend_ship_content;
      TextView tvFriendShipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendShipContent == null) {
        break missingId;
      }

      // This cast and layoutContent refer to the same root view.
      return new MsgViewItemConversationListBinding((ConstraintLayout) rootView, barrierEnd, ivAuth,
          ivOnline, ivVip, layoutContent, layoutFriendShip, msgIvAvatar, msgIvAvatarLayout,
          msgLayoutSource, msgTvBeans, msgTvNickname, msgTvPreview, msgTvTime, msgTvUnread,
          tvFriendShipContent);
    }
    // Converts the stored int into its package:type/entry resource name for the message;
    // Resources.NotFoundException is thrown instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result promise: it returns a complete binding or
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
