/*
 * Binds a user-info row, with avatar, level, rank and admin icons, country, name and a revoke
 * text, to a view the caller has already inflated. Only bind exists, so inflation and attaching
 * are the caller's job. bind checks eight child IDs in order and throws naming the first missing
 * one. The root is cast to ConstraintLayout only after all of them are found. Neither the root nor
 * the ll_user_info container is stored, so the fields cover only the leaf views.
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

public final class PartyUserInfoBinding {
  /**
   * Found by R.id.pl_avatar rather than an ID named after the field.
   */
  @NonNull
  public final UiKitAvatarView avatarView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRoomAdmin;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  /**
   * Backed by R.id.tv_revoke, the last ID bind checks.
   */
  @NonNull
  public final TextView tvRevoke;

  /**
   * rootView and llUserInfo are taken but dropped, so callers keep their own reference to the row
   * view they bound.
   */
  public PartyUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivRank, @NonNull ImageView ivRoomAdmin, @NonNull LinearLayout llUserInfo,
      @NonNull UiKitAvatarView avatarView, @NonNull TextView tvCountry, @NonNull TextView tvName,
      @NonNull TextView tvRevoke) {
    this.ivLevel = ivLevel;
    this.ivRank = ivRank;
    this.ivRoomAdmin = ivRoomAdmin;
    this.avatarView = avatarView;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvRevoke = tvRevoke;
  }

  @NonNull
  public static PartyUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Order of checks decides the error: if iv_rank and tv_name are both missing, only iv_rank is
    // reported.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_room_admin;
      ImageView ivRoomAdmin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAdmin == null) {
        break missingId;
      }

      // Presence is enforced here although the constructor discards it.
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

      id = R.id.tv_revoke;
      TextView tvRevoke = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a wrong root type surfaces as
      // ClassCastException only when all eight children exist.
      return new PartyUserInfoBinding((ConstraintLayout) rootView, ivLevel, ivRank, ivRoomAdmin,
          llUserInfo, avatarView, tvCountry, tvName, tvRevoke);
    }
    // Converts the int ID to "<package>:id/<name>". For example, a missing iv_room_admin gives
    // "Missing required view with ID: <package>:id/iv_room_admin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
