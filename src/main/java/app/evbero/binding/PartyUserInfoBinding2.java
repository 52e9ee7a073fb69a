/*
 * Binds an existing user info layout. bind() looks up eight children beneath the root: a level
 * icon, a user info row, an avatar, and text views for age, country, gift, name and position. It
 * passes them to the constructor. The first child found absent, in lookup order, aborts the call
 * with an exception that names its resource.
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

public final class PartyUserInfoBinding2 {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final UiKitAvatarView avatar;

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
   * All nine arguments are marked non-null, and the root is typed ConstraintLayout, so bind()
   * casts the view it received before calling here.
   */
  public PartyUserInfoBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llUserInfo, @NonNull UiKitAvatarView avatar, @NonNull TextView tvAge,
      @NonNull TextView tvCountry, @NonNull TextView tvGift, @NonNull TextView tvName,
      @NonNull TextView tvPos) {
    this.ivLevel = ivLevel;
    this.avatar = avatar;
    this.tvAge = tvAge;
    this.tvCountry = tvCountry;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvPos = tvPos;
  }

  @NonNull
  public static PartyUserInfoBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // The row must be present too, because bind() stops at the first lookup that returns null.
      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // The avatar lookup uses the id pl_avatar, not a name that matches the field, so a layout
      // change must keep this id on the avatar view.
      id = R.id.pl_avatar;
      UiKitAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      return new PartyUserInfoBinding2((ConstraintLayout) rootView, ivLevel, llUserInfo, avatar,
          tvAge, tvCountry, tvGift, tvName, tvPos);
    }
    // getResourceName yields package:type/name. For example, if iv_level through tv_country are
    // all found but tv_gift is absent, the message names tv_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
