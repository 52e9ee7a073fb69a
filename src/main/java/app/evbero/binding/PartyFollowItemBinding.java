/*
 * View binding for a follow item whose root is a LinearLayout holding an avatar image and a follow
 * label. bind finds the two children by id in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class PartyFollowItemBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFollow;

  /**
   * bind passes the same view as both rootView and llRoot. Only llRoot is kept, in the field named
   * rootView.
   */
  public PartyFollowItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivAvatarUser,
      @NonNull LinearLayout llRoot, @NonNull TextView tvFollow) {
    this.avatar = ivAvatarUser;
    this.rootView = llRoot;
    this.tvFollow = tvFollow;
  }


  @NonNull
  public static PartyFollowItemBinding bind(@NonNull View rootView) {
    int i = 0;
    i = R.id.iv_avatar_user;

    ShapeableImageView ivAvatarUser = (ShapeableImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivAvatarUser != null) {
      // The root cast runs only after the avatar is found. A root that is not a LinearLayout
      // therefore fails with ClassCastException only when iv_avatar_user exists.
      LinearLayout llRoot = (LinearLayout) rootView;
      i = R.id.tv_follow;

      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvFollow != null) {
        return new PartyFollowItemBinding((LinearLayout) rootView,
            ivAvatarUser, llRoot, tvFollow);
      }
    }
    // i holds the id of tv_follow only if the avatar was found; otherwise it still names
    // iv_avatar_user.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
