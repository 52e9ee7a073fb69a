/*
 * Inflates the live avatar item layout and binds its small avatar, big avatar image, SVGA avatar
 * view and a plain avatar view. inflate always hands the new root to bind, which checks iv_avatar,
 * iv_big_avatar, svga_avatar and view_avatar in that order and throws naming the first missing id.
 * The root is cast to ConstraintLayout but no field keeps it, and there is no one-argument inflate
 * here.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.R;
import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class LiveAvatarItemBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView bigAvatar;

  @NonNull
  public final View avatarView;

  @NonNull
  public final UiKitSVGAImageView svgaAvatar;

  public LiveAvatarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ImageView bigAvatar,
      @NonNull UiKitSVGAImageView svgaAvatar, @NonNull View avatarView) {
    this.avatar = avatar;
    this.bigAvatar = bigAvatar;
    this.svgaAvatar = svgaAvatar;
    this.avatarView = avatarView;
  }

  @NonNull
  public static LiveAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root, which bind needs. The parent
    // still supplies layout params, and attaching, if asked, follows with addView.
    View root = inflater.inflate(R.layout.uikit_live_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAvatarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_big_avatar;
      ImageView bigAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bigAvatar == null) {
        break missingId;
      }

      id = R.id.svga_avatar;
      UiKitSVGAImageView svgaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaAvatar == null) {
        break missingId;
      }

      // Any View subclass passes this lookup, since the field type is plain View.
      id = R.id.view_avatar;
      View avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      return new LiveAvatarItemBinding((ConstraintLayout) rootView, avatar, bigAvatar, svgaAvatar,
          avatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
