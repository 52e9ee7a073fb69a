/*
 * Binds a user info row with an avatar, a level icon, name, age and country texts, and agree and
 * reject texts for a mic application. bind looks up eight views by id in a fixed order and throws
 * on the first one missing. Neither the root nor the user info LinearLayout is stored.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.room.UiKitAvatarView;
import com.zaldanor.evbero.R;

public final class UserInfoItemBinding {
  @NonNull
  public final TextView age;

  /**
   * Agree and reject texts for a mic application, found at tv_apply_mic_agree and
   * tv_apply_mic_reject.
   */
  @NonNull
  public final TextView applyMicAgree;

  @NonNull
  public final TextView applyMicReject;

  @NonNull
  public final UiKitAvatarView avatar;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView name;

  /**
   * userInfoLayout and rootView are accepted but not kept as fields.
   */
  public UserInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView levelIcon,
      @NonNull LinearLayout userInfoLayout, @NonNull UiKitAvatarView avatar,
      @NonNull TextView age, @NonNull TextView applyMicAgree, @NonNull TextView applyMicReject,
      @NonNull TextView country, @NonNull TextView name) {
    this.age = age;
    this.applyMicAgree = applyMicAgree;
    this.applyMicReject = applyMicReject;
    this.avatar = avatar;
    this.country = country;
    this.levelIcon = levelIcon;
    this.name = name;
  }

  @NonNull
  public static UserInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.iv_level;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      // Required even though no field holds it, so a layout without ll_user_info makes bind throw.
      id = R.id.ll_user_info;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.pl_avatar;
      UiKitAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.tv_apply_mic_agree;
      TextView applyMicAgree = ViewBindings.findChildViewById(rootView, id);
      if (applyMicAgree == null) {
        break missingId;
      }

      id = R.id.tv_apply_mic_reject;
      TextView applyMicReject = ViewBindings.findChildViewById(rootView, id);
      if (applyMicReject == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views. A root other than ConstraintLayout
      // throws ClassCastException here.
      return new UserInfoItemBinding((ConstraintLayout) rootView, levelIcon, userInfoLayout,
          avatar, age, applyMicAgree, applyMicReject, country, name);
    }
    // For example, a missing tv_country yields a message ending in id/tv_country, built from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
