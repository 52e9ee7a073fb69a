/*
 * Binds the party win banner overlay: a gift row, an avatar, a game icon, a win animation, a
 * marquee message, a banner background and the root. inflate() inflates detached, attaches on
 * request and delegates to bind(). bind() resolves each child by id and throws a
 * NullPointerException naming the first missing one. A spacer view must be present for the lookup
 * and is passed to the constructor, but it is not kept as a field.
 */
package app.evbero.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitMarqueeView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public final class NorviTraFloatWinBinding {
  /**
   * This field is bound from the id gift_layout_image_number; its name differs from the id, so
   * look for that id in the layout.
   */
  public final LinearLayout giftLayout;

  public final ShapeableImageView ivAvatar;

  public final ImageView ivGameIcon;

  public final ConstraintLayout root;

  public final UiKitSVGAImageView svgWin;

  public final UiKitMarqueeView tvMessage;

  public final ImageView viewBannerBg;

  /**
   * When called from bind(), rootView and root are the same view; only root is stored.
   */
  public NorviTraFloatWinBinding(ConstraintLayout rootView,
      LinearLayout giftLayout, ShapeableImageView ivAvatar,
      ImageView ivGameIcon, ConstraintLayout root, Space spaceFish,
      UiKitSVGAImageView svgWin, UiKitMarqueeView tvMessage,
      ImageView viewBannerBg) {
    this.giftLayout = giftLayout;
    this.ivAvatar = ivAvatar;
    this.ivGameIcon = ivGameIcon;
    this.root = root;
    this.svgWin = svgWin;
    this.tvMessage = tvMessage;
    this.viewBannerBg = viewBannerBg;
  }

  public static NorviTraFloatWinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the addView below the only attachment point. A true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.party_live_float_win_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NorviTraFloatWinBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gift_layout_image_number;
      LinearLayout giftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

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

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if later children are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // space_fish must exist for bind() to succeed, even though the binding exposes no field for
      // it.
      id = R.id.space_fish;
      Space spaceFish = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceFish == null) {
        break missingId;
      }

      id = R.id.svg_win;
      UiKitSVGAImageView svgWin = (UiKitSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgWin == null) {
        break missingId;
      }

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

      return new NorviTraFloatWinBinding((ConstraintLayout) rootView, giftLayout, ivAvatar,
          ivGameIcon, root, spaceFish, svgWin, tvMessage, viewBannerBg);
    }
    // id holds the failed lookup, for example R.id.svg_win when the first four ids resolved. The
    // message uses its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
