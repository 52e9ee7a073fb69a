/*
 * Maps the views of the msg_view_item_consumer_record_list layout onto final fields. Control runs
 * from inflate, which creates the hierarchy detached and attaches it to the parent only when
 * asked, into bind. bind finds each required child by id and either builds the binding or throws.
 * The lookup order decides which id is reported when more than one view is absent: the first
 * missing in that order.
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

public final class MsgViewItemConsumerRecordListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; in bind it is the same ConstraintLayout passed as
   * layoutContent.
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
   * Assigns the given views without checking them; bind is what ensures they are non-null and come
   * from this layout.
   */
  public MsgViewItemConsumerRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout layoutContent,
      @NonNull ImageView msgIvAvatar, @NonNull ImageView callStatusImage,
      @NonNull ImageView callingImage, @NonNull ImageView chattingImage,
      @NonNull View msgLineSplit, @NonNull TextView msgTvNickname, @NonNull TextView msgTvRecord,
      @NonNull TextView msgTvTime, @NonNull TextView msgTvUnread, @NonNull TextView onlineStatus) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.callStatusImage = callStatusImage;
    this.callingImage = callingImage;
    this.chattingImage = chattingImage;
    this.msgIvAvatar = msgIvAvatar;
    this.msgLineSplit = msgLineSplit;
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

  @NonNull
  public static MsgViewItemConsumerRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params, so the root is not yet in
    // the parent when this returns.
    View root = inflater.inflate(R.layout.msg_view_item_consumer_record_list, parent, false);
    // Requires a non-null parent here; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgViewItemConsumerRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id naming the view just checked:
      // if only msg_tv_time is missing, the message names msg_tv_time.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when the layout's root is some other view
      // type.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.msg_iv_avatar;
      // The generic lookup is cast to the declared type here, so an id bound to a view of another
      // class fails at this line.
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

      // Only reached after every lookup succeeds; the root is given twice, as rootView and as
      // layoutContent.
      return new MsgViewItemConsumerRecordListBinding(layoutContent, bottomLine, layoutContent,
          msgIvAvatar, callStatusImage, callingImage, chattingImage, msgLineSplit, msgTvNickname,
          msgTvRecord, msgTvTime, msgTvUnread, onlineStatus);
    }
    // Resolved only on failure, turning the int id into a readable package:type/entry resource
    // name; an id missing from the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
