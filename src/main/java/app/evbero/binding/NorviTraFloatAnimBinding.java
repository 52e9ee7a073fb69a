/*
 * Holds direct references to the required child views of the layout it inflates, so callers can
 * reach them without repeated lookups. inflate builds the view tree detached, adds it to the
 * parent only if asked, then hands it to bind. bind resolves each child by ID in a fixed order. It
 * returns a fully populated binding or throws an exception that names the first view it could not
 * find.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitMarqueeView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;
import androidx.viewbinding.ViewBindings;

public final class NorviTraFloatAnimBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UiKitMarqueeView tvMessage;

  @NonNull
  public final ImageView viewBannerBg;

  /**
   * The rootView argument is not stored, so root is the only field that reaches the top view; both
   * are passed the same object by bind.
   */
  public NorviTraFloatAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivGameIcon,
      @NonNull ConstraintLayout root, @NonNull UiKitMarqueeView tvMessage,
      @NonNull ImageView viewBannerBg) {
    this.ivAvatar = ivAvatar;
    this.ivGameIcon = ivGameIcon;
    this.root = root;
    this.tvMessage = tvMessage;
    this.viewBannerBg = viewBannerBg;
  }

  @NonNull
  public static NorviTraFloatAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view itself, with parent used only to build its
    // layout params; attaching is done by hand below so bind always sees the inflated view.
    View root = inflater.inflate(R.layout.party_live_float_anim_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorviTraFloatAnimBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If iv_avatar is present but iv_game_icon is absent, id still holds R.id.iv_game_icon at the
    // break, and the message reads "Missing required view with ID: <package>:id/iv_game_icon".
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // bind needs a ConstraintLayout at the top; any other view type fails here with
      // ClassCastException before tv_message and view_banner_bg are looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      UiKitMarqueeView tvMessage = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_banner_bg;
      ImageView viewBannerBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewBannerBg == null) {
        break missingId;
      }

      return new NorviTraFloatAnimBinding((ConstraintLayout) rootView, ivAvatar, ivGameIcon, root,
          tvMessage, viewBannerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
