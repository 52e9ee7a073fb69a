/*
 * Binds the party ranking banner overlay: a container, an avatar, a ranking type icon, an SVGA
 * animation, a marquee message, a number text and a background. inflate() inflates detached,
 * attaches on request and hands the view to bind(). bind() requires each child by id and throws a
 * NullPointerException naming the first one missing. The constructor stores the layout root and
 * six of the children.
 */
package app.evbero.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitMarqueeView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public final class PartyRankingItemBinding {
  public final ConstraintLayout root;

  public final ShapeableImageView ivAvatar;

  public final ImageView ivRankingType;

  public final UiKitSVGAImageView svgRanking;

  public final UiKitMarqueeView tvMessage;

  public final TextView tvNum;

  public final ImageView viewBannerBg;

  /**
   * When called from bind(), the parameter root receives cl_container and root_1 receives the
   * layout root. The stored root field comes from rootView.
   */
  public PartyRankingItemBinding(ConstraintLayout rootView, ConstraintLayout root,
      ShapeableImageView ivAvatar, ImageView ivRankingType,
      ConstraintLayout root_1, UiKitSVGAImageView svgRanking,
      UiKitMarqueeView tvMessage, TextView tvNum,
      ImageView viewBannerBg) {
    // This root field holds the inflated layout root.
    this.root = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRankingType = ivRankingType;
    this.svgRanking = svgRanking;
    this.tvMessage = tvMessage;
    this.tvNum = tvNum;
    this.viewBannerBg = viewBannerBg;
  }

  public static PartyRankingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached against parent lets the layout params resolve; attachment happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.party_live_float_ranking_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartyRankingItemBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // cl_container must be present for bind() to succeed, even though its only use is as the
      // second constructor argument.
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking_type;
      ImageView ivRankingType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRankingType == null) {
        break missingId;
      }

      // This cast comes before the last four lookups, so a root of another type throws
      // ClassCastException even when those children are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.svg_ranking;
      UiKitSVGAImageView svgRanking = (UiKitSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgRanking == null) {
        break missingId;
      }

      id = R.id.tv_message;
      UiKitMarqueeView tvMessage = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_banner_bg;
      ImageView viewBannerBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewBannerBg == null) {
        break missingId;
      }

      // The layout root goes in twice: first as rootView, which becomes the stored root, and
      // again, already cast, as root_1.
      return new PartyRankingItemBinding((ConstraintLayout) rootView, clContainer, ivAvatar,
          ivRankingType, root, svgRanking, tvMessage, tvNum, viewBannerBg);
    }
    // Reached only through a break. id names the failed lookup, for instance R.id.tv_num when the
    // first five children resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
