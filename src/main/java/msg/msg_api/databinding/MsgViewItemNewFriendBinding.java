/*
 * Wraps an inflated list-item layout as a view binding whose root is a ConstraintLayout and
 * exposes the preview, time and unread-count views. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up each required child by id and throws as soon as one
 * is absent. The root, the barrier, the avatar and the nickname views are all checked. Of the
 * children, only the preview, time and unread views stay reachable through fields.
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

import msg.msg_api.R;

public final class MsgViewItemNewFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UiKitEmojiconTextView msgTvPreview;

  @NonNull
  public final TextView msgTvTime;

  @NonNull
  public final TextView msgTvUnread;

  /**
   * Every checked view arrives here, but only the root and three of the children are assigned to
   * fields. The barrier, the msgContents layout, the avatar and the nickname are accepted and then
   * dropped.
   */
  public MsgViewItemNewFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull ConstraintLayout msgContents,
      @NonNull ImageView msgIvAvatar, @NonNull TextView msgTvNickname,
      @NonNull UiKitEmojiconTextView msgTvPreview, @NonNull TextView msgTvTime,
      @NonNull TextView msgTvUnread) {
    this.rootView = rootView;
    this.msgTvPreview = msgTvPreview;
    this.msgTvTime = msgTvTime;
    this.msgTvUnread = msgTvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgViewItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build
    // matching layout params. Attaching is done separately afterwards, and passing true with a
    // null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.msg_view_item_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgViewItemNewFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      // msgContents is the root itself cast, not a child lookup. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, before any further id is
      // checked.
      ConstraintLayout msgContents = (ConstraintLayout) rootView;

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

      return new MsgViewItemNewFriendBinding((ConstraintLayout) rootView, barrierEnd,
          msgContents, msgIvAvatar, msgTvNickname, msgTvPreview, msgTvTime, msgTvUnread);
    }
    // id still holds the lookup that broke out. For example, if barrier_end is found but
    // msg_iv_avatar is not, id equals R.id.msg_iv_avatar, and the message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
