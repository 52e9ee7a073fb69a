/*
 * Holds typed references to a call record list item's views under a ConstraintLayout root. inflate
 * builds the item layout and passes it to bind. bind finds seven child views by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find; otherwise it
 * constructs the binding. contentLayout is not looked up: it is the root view itself, so both
 * fields refer to the same object.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconTextView;
import com.core.uikit.view.UiKitSVGAImageView;

import msg.msg_api.R$id;
import msg.msg_api.R$layout;

public final class MsgViewItemCallRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final UiKitEmojiconTextView previewText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final TextView unrecordText;

  @NonNull
  public final UiKitSVGAImageView svgAvatars;

  /**
   * barrierEnd and nicknameView are required by bind but are not kept in fields.
   */
  public MsgViewItemCallRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView avatarView, @NonNull TextView nicknameView,
      @NonNull UiKitEmojiconTextView previewText,
      @NonNull TextView timeText, @NonNull TextView unreadText,
      @NonNull TextView unrecordText, @NonNull UiKitSVGAImageView svgAvatars) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.previewText = previewText;
    this.timeText = timeText;
    this.unreadText = unreadText;
    this.unrecordText = unrecordText;
    this.svgAvatars = svgAvatars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgViewItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params. The view is attached
    // below when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R$layout.msg_view_item_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgViewItemCallRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if msg_tv_time
    // is missing, the barrier, avatar, nickname and preview checks pass, id becomes
    // R$id.msg_tv_time, and the throw below names it.
    missingId: {
      id = R$id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      // The root is reused as the content layout. A root that is not a ConstraintLayout throws a
      // ClassCastException here, after the barrier lookup and before the remaining lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R$id.msg_iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.msg_tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R$id.msg_tv_preview;
      UiKitEmojiconTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R$id.msg_tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R$id.msg_tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R$id.msg_tv_unrecord;
      TextView tvUnrecord = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrecord == null) {
        break missingId;
      }

      id = R$id.svg_user_avatars;
      UiKitSVGAImageView svgUserAvatars = ViewBindings.findChildViewById(rootView, id);
      if (svgUserAvatars == null) {
        break missingId;
      }

      return new MsgViewItemCallRecordBinding((ConstraintLayout) rootView, barrierEnd,
          contentLayout, ivAvatar, tvNickname, tvPreview, tvTime, tvUnread,
          tvUnrecord, svgUserAvatars);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
