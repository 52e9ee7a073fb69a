/*
 * View-binding holder for the party_live_float_anim_cp_view layout. inflate creates the tree and
 * hands its root to bind. bind looks up two avatar images, a marquee message, a description text
 * and a background image, then builds the holder. The first lookup to return null ends the
 * labelled block, and its id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitMarqueeView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public final class FloatAnimCpBinding {
  @NonNull
  public final ImageView bannerBg;

  @NonNull
  public final ShapeableImageView cpFemaleAvatar;

  @NonNull
  public final ShapeableImageView cpMaleAvatar;

  @NonNull
  public final TextView messageDesc;

  @NonNull
  public final UiKitMarqueeView messageMarquee;

  @NonNull
  public final ConstraintLayout root;

  /**
   * bind passes the root ConstraintLayout as both rootView and root. Argument order follows bind's
   * lookups, with bannerBg last.
   */
  public FloatAnimCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cpFemaleAvatar, @NonNull ShapeableImageView cpMaleAvatar,
      @NonNull ConstraintLayout root, @NonNull UiKitMarqueeView messageMarquee,
      @NonNull TextView messageDesc, @NonNull ImageView bannerBg) {
    this.root = root;
    this.bannerBg = bannerBg;
    this.cpFemaleAvatar = cpFemaleAvatar;
    this.cpMaleAvatar = cpMaleAvatar;
    this.messageDesc = messageDesc;
    this.messageMarquee = messageMarquee;
  }

  @NonNull
  public static FloatAnimCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.party_live_float_anim_cp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAnimCpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cp_female;
      ShapeableImageView cpFemaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cpFemaleAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cp_male;
      ShapeableImageView cpMaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cpMaleAvatar == null) {
        break missingId;
      }

      // The cast happens before the tv_message lookup, so a non-ConstraintLayout root throws
      // ClassCastException only when both avatars were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The view under tv_message is read as a UiKitMarqueeView and stored as messageMarquee.
      id = R.id.tv_message;
      UiKitMarqueeView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tv_message_desc;
      TextView messageDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageDesc == null) {
        break missingId;
      }

      id = R.id.view_banner_bg;
      ImageView bannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerBg == null) {
        break missingId;
      }

      return new FloatAnimCpBinding(root, cpFemaleAvatar, cpMaleAvatar, root, messageView,
          messageDesc, bannerBg);
    }
    // getResourceName turns the failed id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
