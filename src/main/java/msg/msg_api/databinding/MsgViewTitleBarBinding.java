/*
 * Binds an already inflated title-bar layout whose root is a RelativeLayout. It exposes the center
 * nickname, the left and more icons and the online-state container. bind checks six child ids in
 * order and fails on the first absent one. The root is stored as root, and getRoot returns that
 * field.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgViewTitleBarBinding implements ViewBinding {
  @NonNull
  public final TextView centerNickname;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutOnlineState;

  /**
   * Holds the root view. bind fills it with the same RelativeLayout it received, so it equals the
   * rootView constructor argument when built through bind.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * rootView, ivOnline and layoutCenter are accepted but not stored. Callers that construct this
   * directly must pass the root as root for getRoot to return it.
   */
  public MsgViewTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerNickname, @NonNull ImageView ivLeft, @NonNull ImageView ivMore,
      @NonNull ImageView ivOnline, @NonNull LinearLayout layoutCenter,
      @NonNull LinearLayout layoutOnlineState, @NonNull RelativeLayout root) {
    this.centerNickname = centerNickname;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.layoutOnlineState = layoutOnlineState;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgViewTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.msg_center_nickname;
      TextView centerNickname = ViewBindings.findChildViewById(rootView, id);
      if (centerNickname == null) {
        break missingId;
      }

      id = R.id.msg_iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.msg_iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // msg_iv_online and msg_layout_center must exist for bind to succeed, even though the
      // resulting binding does not keep them.
      id = R.id.msg_iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.msg_layout_center;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.msg_layout_online_state;
      LinearLayout layoutOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineState == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException otherwise. It runs only
      // after all six lookups have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      return new MsgViewTitleBarBinding((RelativeLayout) rootView, centerNickname, ivLeft, ivMore,
          ivOnline, layoutCenter, layoutOnlineState, root);
    }
    // The message uses the resource name of the id whose lookup failed, taken from the view's own
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
