/*
 * Binds the views of a layout with the same shape as the float animation binding, plus a name text
 * view, into one object whose fields are all resolved up front. inflate creates the tree without
 * attaching it, optionally adds it to the parent, and delegates to bind. bind checks five child
 * IDs in order and casts the root. It either returns a complete binding or throws with the
 * resource name of the first absent view. Holding this object keeps every lookup in a single
 * place.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitMarqueeView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;
import androidx.viewbinding.ViewBindings;

public final class NorviTraFloatBigGiftBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UiKitMarqueeView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView viewBannerBg;

  public NorviTraFloatBigGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivGameIcon,
      @NonNull ConstraintLayout root, @NonNull UiKitMarqueeView tvMessage,
      @NonNull TextView tvName, @NonNull ImageView viewBannerBg) {
    this.ivAvatar = ivAvatar;
    this.ivGameIcon = ivGameIcon;
    // root is the top view itself, not a child; bind passes the same object twice and only this
    // copy is kept.
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.viewBannerBg = viewBannerBg;
  }

  @NonNull
  public static NorviTraFloatBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the returned view is the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.party_live_float_big_gift_view, parent, false);
    if (attachToParent) {
      // Used only when attachToParent is true; a null parent with true would fail here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorviTraFloatBigGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order; only the first missing ID is ever reported, so a layout missing
    // both tv_name and view_banner_bg reports tv_name.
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

      // The top view must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // before tv_message, tv_name and view_banner_bg are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      UiKitMarqueeView tvMessage = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // tv_name is the one required view this binding adds on top of the float animation set.
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_banner_bg;
      ImageView viewBannerBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewBannerBg == null) {
        break missingId;
      }

      return new NorviTraFloatBigGiftBinding((ConstraintLayout) rootView, ivAvatar, ivGameIcon,
          root, tvMessage, tvName, viewBannerBg);
    }
    // getResourceName turns the int ID into a "<package>:id/<name>" string. For example, a missing
    // tv_message produces "Missing required view with ID: <package>:id/tv_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
