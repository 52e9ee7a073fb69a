/*
 * View-binding holder for the party_live_enter_room_anim_view layout. inflate creates the tree and
 * passes its root to bind, which looks up each required child in turn and builds the holder once
 * all are present. A labelled block lets any failed lookup jump to a single throw site that names
 * the missing id. The layout's root also serves as the root field, so the holder exposes the
 * container alongside its bar, images, animation views and two view stubs.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.room.UiKitAvatarView;
import com.zaldanor.evbero.R;

public final class EnterRoomAnimBinding {
  @NonNull
  public final ConstraintLayout enterBar;

  @NonNull
  public final UiKitSVGAImageView giftCarSvga;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final UiKitAvatarView plAvatar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UiKitSVGAImageView svgaBg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ViewStub vsExo;

  @NonNull
  public final ViewStub vsMedia;

  /**
   * bind passes the root view as both rootView and root, and the root field holds it.
   */
  public EnterRoomAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnterBar, @NonNull UiKitSVGAImageView giftCarSvga,
      @NonNull Guideline guideline, @NonNull ImageView ivBg, @NonNull ImageView ivLevel,
      @NonNull UiKitAvatarView plAvatar, @NonNull ConstraintLayout root,
      @NonNull UiKitSVGAImageView svgaBg, @NonNull TextView tvMessage, @NonNull ViewStub vsExo,
      @NonNull ViewStub vsMedia) {
    this.enterBar = clEnterBar;
    this.giftCarSvga = giftCarSvga;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.plAvatar = plAvatar;
    this.root = root;
    this.svgaBg = svgaBg;
    this.tvMessage = tvMessage;
    this.vsExo = vsExo;
    this.vsMedia = vsMedia;
  }

  @NonNull
  public static EnterRoomAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root rather than parent. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.party_live_enter_room_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterRoomAnimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_enter_bar;
      ConstraintLayout clEnterBar = ViewBindings.findChildViewById(rootView, id);
      if (clEnterBar == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the assignment casts the result, and a view
      // of another type under this id throws ClassCastException.
      id = R.id.gift_car_svga;
      UiKitSVGAImageView giftCarSvga = ViewBindings.findChildViewById(rootView, id);
      if (giftCarSvga == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.pl_avatar;
      UiKitAvatarView plAvatar = ViewBindings.findChildViewById(rootView, id);
      if (plAvatar == null) {
        break missingId;
      }

      // The cast runs after six lookups, so a missing earlier view is reported as a
      // NullPointerException before a non-ConstraintLayout root would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.svga_bg;
      UiKitSVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // An inflated ViewStub removes itself from the hierarchy, so bind must run before vs_exo or
      // vs_media is inflated, or the lookup fails.
      id = R.id.vs_exo;
      ViewStub vsExo = ViewBindings.findChildViewById(rootView, id);
      if (vsExo == null) {
        break missingId;
      }

      id = R.id.vs_media;
      ViewStub vsMedia = ViewBindings.findChildViewById(rootView, id);
      if (vsMedia == null) {
        break missingId;
      }

      return new EnterRoomAnimBinding(root, clEnterBar, giftCarSvga, guideline, ivBg, ivLevel,
          plAvatar, root, svgaBg, tvMessage, vsExo, vsMedia);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
