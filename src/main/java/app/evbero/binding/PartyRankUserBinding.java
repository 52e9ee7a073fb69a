/*
 * Binds one ranking row, with position icon and text, avatar, level, age, country, name and gift
 * text, to an already inflated item view. Only bind is provided, so the caller inflates the row,
 * for example inside a list adapter, and passes its root. bind checks nine child IDs in a fixed
 * order and casts the root at the end. It throws naming the first absent one. Unlike some sibling
 * bindings, it keeps the top view and exposes it through getRoot, while ll_user_info is required
 * but not stored.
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

public final class PartyRankUserBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.pl_avatar, whose name differs from the field's.
   */
  @NonNull
  public final UiKitAvatarView avatarView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  /**
   * llUserInfo is accepted but not kept; only its presence matters, to bind.
   */
  public PartyRankUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivPos, @NonNull LinearLayout llUserInfo,
      @NonNull UiKitAvatarView avatarView, @NonNull TextView tvAge, @NonNull TextView tvCountry,
      @NonNull TextView tvGift, @NonNull TextView tvName, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivPos = ivPos;
    this.avatarView = avatarView;
    this.tvAge = tvAge;
    this.tvCountry = tvCountry;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvPos = tvPos;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of a layout that contains all nine IDs; a missing one aborts with
   * NullPointerException and a bad root type with ClassCastException.
   */
  @NonNull
  public static PartyRankUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups stop at the first missing view. For example, with iv_pos absent the exception names
    // iv_pos, even if tv_gift is also absent.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pos;
      ImageView ivPos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPos == null) {
        break missingId;
      }

      // Required even though no field keeps it, so removing ll_user_info from the row layout
      // breaks bind.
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

      id = R.id.tv_gift;
      TextView tvGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child lookup passes.
      return new PartyRankUserBinding((ConstraintLayout) rootView, ivLevel, ivPos, llUserInfo,
          avatarView, tvAge, tvCountry, tvGift, tvName, tvPos);
    }
    // getResourceName turns the saved ID into "<package>:id/<name>". For example, a missing tv_pos
    // yields "Missing required view with ID: <package>:id/tv_pos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
