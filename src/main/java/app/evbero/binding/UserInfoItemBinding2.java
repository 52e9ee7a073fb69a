/*
 * Binds a user info row: an avatar; name, country and position text; three consumption totals; and
 * icons for level, rank, room admin and mic application. bind() resolves twelve children by id in
 * a fixed order and builds the binding only if every one exists. Otherwise it throws a
 * NullPointerException naming the first absent id. The constructor keeps eleven of the children as
 * fields and keeps neither the root nor the info container.
 */
package app.evbero.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.room.UiKitAvatarView;
import com.zaldanor.evbero.R;

public final class UserInfoItemBinding2 {
  public final ImageView ivApplyMic;

  public final ImageView ivLevel;

  public final ImageView ivRank;

  public final ImageView ivRoomAdmin;

  public final UiKitAvatarView plAvatar;

  public final TextView tvConsumeGame;

  public final TextView tvConsumeGift;

  public final TextView tvConsumeTotal;

  public final TextView tvCountry;

  public final TextView tvName;

  public final TextView tvPos;

  /**
   * rootView and llUserInfo are accepted but not assigned to any field. Many parameters share the
   * type TextView or ImageView, so a swapped argument in bind() would still compile and bind the
   * wrong view.
   */
  public UserInfoItemBinding2(ConstraintLayout rootView, ImageView ivApplyMic,
      ImageView ivLevel, ImageView ivRank, ImageView ivRoomAdmin,
      LinearLayout llUserInfo, UiKitAvatarView plAvatar,
      TextView tvConsumeGame, TextView tvConsumeGift,
      TextView tvConsumeTotal, TextView tvCountry, TextView tvName,
      TextView tvPos) {
    this.ivApplyMic = ivApplyMic;
    this.ivLevel = ivLevel;
    this.ivRank = ivRank;
    this.ivRoomAdmin = ivRoomAdmin;
    this.plAvatar = plAvatar;
    this.tvConsumeGame = tvConsumeGame;
    this.tvConsumeGift = tvConsumeGift;
    this.tvConsumeTotal = tvConsumeTotal;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvPos = tvPos;
  }

  /**
   * Each lookup sets id before the call, so on failure id names the view that was just tried.
   */
  public static UserInfoItemBinding2 bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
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

      // ll_user_info must be present even though the binding keeps no field for it; removing it
      // from the layout makes bind() throw.
      id = R.id.ll_user_info;
      LinearLayout llUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // pl_avatar is looked up after ll_user_info, so if both are absent the error names
      // ll_user_info.
      id = R.id.pl_avatar;
      UiKitAvatarView plAvatar = (UiKitAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (plAvatar == null) {
        break missingId;
      }

      id = R.id.tv_consume_game;
      TextView tvConsumeGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeGame == null) {
        break missingId;
      }

      id = R.id.tv_consume_gift;
      TextView tvConsumeGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeGift == null) {
        break missingId;
      }

      id = R.id.tv_consume_total;
      TextView tvConsumeTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTotal == null) {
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

      id = R.id.tv_pos;
      TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // rootView is cast without a check. A root other than ConstraintLayout throws
      // ClassCastException, and only after all twelve lookups succeed.
      return new UserInfoItemBinding2((ConstraintLayout) rootView, ivApplyMic, ivLevel, ivRank,
          ivRoomAdmin, llUserInfo, plAvatar, tvConsumeGame, tvConsumeGift, tvConsumeTotal,
          tvCountry, tvName, tvPos);
    }
    // Example: a layout lacking iv_rank and tv_pos fails at iv_rank, the third lookup, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
