/*
 * Binds the msg_view_item_customer_service layout. inflate creates it detached, optionally
 * attaches it to the parent, and calls bind. bind checks six children by id in order and throws a
 * NullPointerException naming the first absent one. When all are present, the root and the found
 * views go to the constructor.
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

public final class MsgViewItemCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final UiKitEmojiconTextView msgTvPreview;

  @NonNull
  public final TextView msgTvTime;

  @NonNull
  public final TextView msgTvUnread;

  /**
   * Assigns references without checks; only bind verifies that the views exist.
   */
  public MsgViewItemCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull ConstraintLayout layoutContent,
      @NonNull ImageView msgIvAvatar, @NonNull TextView msgTvNickname,
      @NonNull UiKitEmojiconTextView msgTvPreview,
      @NonNull TextView msgTvTime, @NonNull TextView msgTvUnread) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.msgTvPreview = msgTvPreview;
    this.msgTvTime = msgTvTime;
    this.msgTvUnread = msgTvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static MsgViewItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.msg_view_item_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgViewItemCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path can name it, e.g. a missing
      // msg_tv_time leaves id at R.id.msg_tv_time.
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      // The root itself serves as the content layout; a root of another type throws
      // ClassCastException here.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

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
      // The generic lookup result is cast to UiKitEmojiconTextView at this assignment, so a view
      // of another class with this id fails here.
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

      return new MsgViewItemCustomerServiceBinding((ConstraintLayout) rootView, barrierEnd,
          layoutContent, msgIvAvatar, msgTvNickname, msgTvPreview, msgTvTime, msgTvUnread);
    }
    // Turns the int id into its package:type/entry resource name; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
