/*
 * Gives typed access to the child views of the member_fragment_normal_user layout. inflate builds
 * the view tree without attaching it, adds it to the parent only on request, and then passes the
 * root to bind. bind looks up each required child by id in a fixed order. If every lookup succeeds
 * it builds the binding; if one fails it throws an exception naming the first id it could not
 * find. The instance only holds view references and keeps no other state.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;
import com.member.common.view.ItemInfoView;

public final class MemberFragmentNormalUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's root
   * has to be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets visibility for all of its referenced views at once, so toggling
   * this field shows or hides the double-banner views together.
   */
  @NonNull
  public final Group doubleBannerGroup;

  /**
   * Like doubleBannerGroup, this drives the visibility of every view it references, here for the
   * single-banner arrangement.
   */
  @NonNull
  public final Group singleBannerGroup;

  @NonNull
  public final ItemInfoView item6Setting;

  @NonNull
  public final ItemInfoView buyCoinsItem;

  @NonNull
  public final ItemInfoView guildManagerItem;

  @NonNull
  public final ItemInfoView myTaskItem;

  @NonNull
  public final ImageView memberVipFlagImage;

  @NonNull
  public final ShapeableImageView payFlagImage;

  @NonNull
  public final ShapeableImageView singleBannerFlagImage;

  @NonNull
  public final ShapeableImageView vipFlagImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView ageLocationText;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final TextView memberIdText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView singleVipMessageText;

  @NonNull
  public final TextView vipMessageText;

  @NonNull
  public final View centerBlankView;

  /**
   * Each argument is non-null by annotation, and the arguments arrive in the same order bind looks
   * the views up. Only the arguments that have a matching field are stored.
   */
  public MemberFragmentNormalUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bannerTopBarrier, @NonNull Group doubleBannerGroup,
      @NonNull Group singleBannerGroup, @NonNull ItemInfoView item6Setting,
      @NonNull ItemInfoView buyCoinsItem, @NonNull ItemInfoView guildManagerItem,
      @NonNull ItemInfoView myTaskItem, @NonNull ItemInfoView sinceWithdrawalItem,
      @NonNull ImageView memberVipFlagImage, @NonNull ShapeableImageView payFlagImage,
      @NonNull ShapeableImageView singleBannerFlagImage, @NonNull ShapeableImageView vipFlagImage,
      @NonNull ShapeableImageView avatarImage, @NonNull Space vipLocationSpace,
      @NonNull TextView ageLocationText, @NonNull TextView avatarStatusText,
      @NonNull ImageView copyImage, @NonNull TextView memberIdText, @NonNull TextView nicknameText,
      @NonNull TextView singleVipMessageText, @NonNull TextView vipMessageText,
      @NonNull View centerBlankView) {
    this.rootView = rootView;
    this.doubleBannerGroup = doubleBannerGroup;
    this.singleBannerGroup = singleBannerGroup;
    this.item6Setting = item6Setting;
    this.buyCoinsItem = buyCoinsItem;
    this.guildManagerItem = guildManagerItem;
    this.myTaskItem = myTaskItem;
    this.memberVipFlagImage = memberVipFlagImage;
    this.payFlagImage = payFlagImage;
    this.singleBannerFlagImage = singleBannerFlagImage;
    this.vipFlagImage = vipFlagImage;
    this.avatarImage = avatarImage;
    this.ageLocationText = ageLocationText;
    this.copyImage = copyImage;
    this.memberIdText = memberIdText;
    this.nicknameText = nicknameText;
    this.singleVipMessageText = singleVipMessageText;
    this.vipMessageText = vipMessageText;
    this.centerBlankView = centerBlankView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false, so the inflater returns the layout root rather
   * than the parent. The parent is still used to resolve the root's layout parameters. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static MemberFragmentNormalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_fragment_normal_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants for the given id. The lookups
   * stop at the first null, so only one missing view is reported even when several are absent.
   */
  @NonNull
  public static MemberFragmentNormalUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the return into the error path. At that
    // point id still holds the resource id that failed.
    missingId: {
      id = R.id.barrier_banner_top;
      Barrier bannerTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopBarrier == null) {
        break missingId;
      }

      id = R.id.gp_double_banner;
      Group doubleBannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (doubleBannerGroup == null) {
        break missingId;
      }

      id = R.id.gp_single_banner;
      Group singleBannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (singleBannerGroup == null) {
        break missingId;
      }

      id = R.id.item6_setting;
      ItemInfoView item6Setting = ViewBindings.findChildViewById(rootView, id);
      if (item6Setting == null) {
        break missingId;
      }

      id = R.id.item_buy_coins;
      ItemInfoView buyCoinsItem = ViewBindings.findChildViewById(rootView, id);
      if (buyCoinsItem == null) {
        break missingId;
      }

      id = R.id.item_guild_manager;
      ItemInfoView guildManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (guildManagerItem == null) {
        break missingId;
      }

      id = R.id.item_my_task;
      ItemInfoView myTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (myTaskItem == null) {
        break missingId;
      }

      id = R.id.item_since_withdrawal;
      ItemInfoView sinceWithdrawalItem = ViewBindings.findChildViewById(rootView, id);
      if (sinceWithdrawalItem == null) {
        break missingId;
      }

      id = R.id.iv_member_vip_flag;
      ImageView memberVipFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (memberVipFlagImage == null) {
        break missingId;
      }

      id = R.id.iv_pay_flag;
      ShapeableImageView payFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (payFlagImage == null) {
        break missingId;
      }

      id = R.id.iv_single_banner_flag;
      ShapeableImageView singleBannerFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (singleBannerFlagImage == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ShapeableImageView vipFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagImage == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.sp_vip_location;
      Space vipLocationSpace = ViewBindings.findChildViewById(rootView, id);
      if (vipLocationSpace == null) {
        break missingId;
      }

      id = R.id.tv_age_location;
      TextView ageLocationText = ViewBindings.findChildViewById(rootView, id);
      if (ageLocationText == null) {
        break missingId;
      }

      id = R.id.tv_avatar_status;
      TextView avatarStatusText = ViewBindings.findChildViewById(rootView, id);
      if (avatarStatusText == null) {
        break missingId;
      }

      // tv_copy is assigned to an ImageView, so the view with that id must be an ImageView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.tv_copy;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView memberIdText = ViewBindings.findChildViewById(rootView, id);
      if (memberIdText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_single_vip_message;
      TextView singleVipMessageText = ViewBindings.findChildViewById(rootView, id);
      if (singleVipMessageText == null) {
        break missingId;
      }

      id = R.id.tv_vip_message;
      TextView vipMessageText = ViewBindings.findChildViewById(rootView, id);
      if (vipMessageText == null) {
        break missingId;
      }

      id = R.id.v_center_blank;
      View centerBlankView = ViewBindings.findChildViewById(rootView, id);
      if (centerBlankView == null) {
        break missingId;
      }

      // This line is reached only after all 22 lookups have returned a view. The cast of rootView
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new MemberFragmentNormalUserBinding((ConstraintLayout) rootView, bannerTopBarrier,
          doubleBannerGroup, singleBannerGroup, item6Setting, buyCoinsItem, guildManagerItem,
          myTaskItem, sinceWithdrawalItem, memberVipFlagImage, payFlagImage, singleBannerFlagImage,
          vipFlagImage, avatarImage, vipLocationSpace, ageLocationText, avatarStatusText, copyImage,
          memberIdText, nicknameText, singleVipMessageText, vipMessageText, centerBlankView);
    }
    // getResourceName converts the numeric id into its package:type/entry form. For example, if
    // tv_nickname is absent, id still holds R.id.tv_nickname, and the exception message ends with
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
