/*
 * Binds the child views of an already inflated item layout, showing a user's avatar, level,
 * new-user tag, age, country, name and an apply icon, into final fields. Only bind is offered, so
 * the caller inflates the view itself and passes it in. bind checks eight child IDs in order and
 * casts the root only at the end. It throws naming the first absent view. The root and the
 * ll_user_info container must exist but are not kept in any field.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.room.UiKitAvatarView;
import com.zaldanor.evbero.R;
import androidx.viewbinding.ViewBindings;

public final class PartyApplyMicBinding {
  @NonNull
  public final UiKitAvatarView avatarView;

  @NonNull
  public final ImageView ivApplyMic;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  /**
   * rootView and llUserInfo are taken but not stored; this binding exposes no handle on the top
   * view, so callers must keep their own reference to the view they passed to bind.
   */
  public PartyApplyMicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivApplyMic,
      @NonNull ImageView ivLevel, @NonNull ImageView ivNewTag, @NonNull LinearLayout llUserInfo,
      @NonNull UiKitAvatarView avatarView, @NonNull TextView tvAge, @NonNull TextView tvCountry,
      @NonNull TextView tvName) {
    this.ivApplyMic = ivApplyMic;
    this.ivLevel = ivLevel;
    this.ivNewTag = ivNewTag;
    this.avatarView = avatarView;
    this.tvAge = tvAge;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
  }

  /**
   * No inflate method exists here; the caller must supply a view inflated from a layout that
   * contains all eight IDs below.
   */
  @NonNull
  public static PartyApplyMicBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run in the order listed; a layout lacking both tv_age and tv_name reports only
    // tv_age.
    missingId: {
      id = R.id.iv_apply_mic;
      ImageView ivApplyMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivApplyMic == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_new_tag;
      ImageView ivNewTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      // ll_user_info must be present even though no field keeps it; dropping it from the layout
      // makes bind throw.
      id = R.id.ll_user_info;
      LinearLayout llUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.pl_avatar;
      UiKitAvatarView avatarView = (UiKitAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout; that is checked by this cast only after all eight
      // children are found, and a mismatch throws ClassCastException.
      return new PartyApplyMicBinding((ConstraintLayout) rootView, ivApplyMic, ivLevel, ivNewTag,
          llUserInfo, avatarView, tvAge, tvCountry, tvName);
    }
    // getResourceName maps the failed ID to "<package>:id/<name>". For example, a missing
    // iv_new_tag produces "Missing required view with ID: <package>:id/iv_new_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
