/*
 * Gives typed access to the views of the msg_view_item_call_record_list layout. inflate builds
 * that layout without attaching it, adds the root to the parent only on request, and passes the
 * root to bind. bind looks up each required child by id in a fixed order. It stops at the first
 * one not found and throws a NullPointerException naming its resource; when all are present it
 * builds the binding through the constructor. Every field is final and set once, so a binding
 * keeps pointing at the same views.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgViewItemCallRecordListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object as the layoutContent argument too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView callStatusImage;

  @NonNull
  public final ImageView callingImage;

  @NonNull
  public final ImageView chattingImage;

  @NonNull
  public final ImageView msgIvAvatar;

  @NonNull
  public final View msgLineSplit;

  @NonNull
  public final TextView msgTvLabel;

  @NonNull
  public final TextView msgTvNickname;

  @NonNull
  public final TextView msgTvRecord;

  @NonNull
  public final TextView msgTvTime;

  @NonNull
  public final TextView msgTvUnread;

  @NonNull
  public final TextView onlineStatus;

  /**
   * Only stores references and does no lookup or checking, so a caller that skips bind must supply
   * views from one hierarchy itself.
   */
  public MsgViewItemCallRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout layoutContent,
      @NonNull ImageView msgIvAvatar, @NonNull ImageView callStatusImage,
      @NonNull ImageView callingImage, @NonNull ImageView chattingImage,
      @NonNull View msgLineSplit, @NonNull TextView msgTvLabel, @NonNull TextView msgTvNickname,
      @NonNull TextView msgTvRecord, @NonNull TextView msgTvTime, @NonNull TextView msgTvUnread,
      @NonNull TextView onlineStatus) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.callStatusImage = callStatusImage;
    this.callingImage = callingImage;
    this.chattingImage = chattingImage;
    this.msgIvAvatar = msgIvAvatar;
    this.msgLineSplit = msgLineSplit;
    this.msgTvLabel = msgTvLabel;
    this.msgTvNickname = msgTvNickname;
    this.msgTvRecord = msgTvRecord;
    this.msgTvTime = msgTvTime;
    this.msgTvUnread = msgTvUnread;
    this.onlineStatus = onlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; true with a null parent makes addView
   * throw NullPointerException.
   */
  @NonNull
  public static MsgViewItemCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without adding
    // it, so attaching stays a separate step.
    View root = inflater.inflate(R.layout.msg_view_item_call_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static MsgViewItemCallRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can name the failure: if
      // msg_iv_avatar is absent, id still holds R.id.msg_iv_avatar at the break.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root is the content layout itself; the cast throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.msg_iv_avatar;
      // findChildViewById is generic, so a child with this id but another class throws
      // ClassCastException at this assignment.
      ImageView msgIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (msgIvAvatar == null) {
        break missingId;
      }

      id = R.id.msg_iv_call_status;
      ImageView callStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (callStatusImage == null) {
        break missingId;
      }

      id = R.id.msg_iv_calling;
      ImageView callingImage = ViewBindings.findChildViewById(rootView, id);
      if (callingImage == null) {
        break missingId;
      }

      id = R.id.msg_iv_chatting;
      ImageView chattingImage = ViewBindings.findChildViewById(rootView, id);
      if (chattingImage == null) {
        break missingId;
      }

      id = R.id.msg_line_split;
      View msgLineSplit = ViewBindings.findChildViewById(rootView, id);
      if (msgLineSplit == null) {
        break missingId;
      }

      id = R.id.msg_tv_label;
      TextView msgTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (msgTvLabel == null) {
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

      id = R.id.tv_online_status;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root goes in as both rootView and
      // layoutContent.
      return new MsgViewItemCallRecordListBinding(layoutContent, bottomLine, layoutContent,
          msgIvAvatar, callStatusImage, callingImage, chattingImage, msgLineSplit, msgTvLabel,
          msgTvNickname, msgTvRecord, msgTvTime, msgTvUnread, onlineStatus);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
