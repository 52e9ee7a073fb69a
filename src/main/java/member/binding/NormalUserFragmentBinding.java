/*
 * View binding for the regular user's profile page. It inflates member_fragment_normal_user, then
 * bind looks up the banner, nine ItemInfoView menu entries, the avatar, VIP badge, text fields and
 * two spacer views by ID and hands them to the constructor. Only bind checks that children exist;
 * the constructor stores whatever it is given. A missing child aborts with a NullPointerException
 * naming that ID, so the layout file and this class have to change together.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.room.UiKitAvatarView;
import com.member.R;
import com.member.common.view.ItemInfoView;
import com.youth.banner.Banner;

/**
 * 我的页面---普通用户
 */
public final class NormalUserFragmentBinding {
  /**
   * The inflated layout root, which bind obtains by casting; a root of another type fails that
   * cast.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Banner banner;

  @NonNull public final ItemInfoView itemBecomeVip;

  @NonNull public final ItemInfoView itemBuyCoins;

  @NonNull public final ItemInfoView itemCoinAgent;

  @NonNull public final ItemInfoView itemGuildManager;

  @NonNull public final ItemInfoView itemMyBackpack;

  @NonNull public final ItemInfoView itemMyInvite;

  @NonNull public final ItemInfoView itemMyLevel;

  @NonNull public final ItemInfoView itemMySetting;

  @NonNull public final ItemInfoView itemMyTask;

  @NonNull public final ImageView ivVip;

  @NonNull public final UiKitAvatarView sivAvatar;

  @NonNull public final TextView tvAgeLocation;

  /**
   * Typed as an ImageView despite its tv prefix, matching the view type bind requests for
   * R.id.tv_copy.
   */
  @NonNull public final ImageView tvCopy;

  @NonNull public final TextView tvMemberId;

  @NonNull public final TextView tvNickname;

  @NonNull public final TextView tvSignIn;

  /**
   * vBlank and vCenterBlank are plain Views, yet bind still requires both to be present.
   */
  @NonNull public final View vBlank;

  @NonNull public final View vCenterBlank;

  /**
   * Stores all twenty references unchanged without null checks, so callers other than bind must
   * supply every view themselves.
   */
  public NormalUserFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ItemInfoView itemBecomeVip, @NonNull ItemInfoView itemBuyCoins,
      @NonNull ItemInfoView itemCoinAgent, @NonNull ItemInfoView itemGuildManager,
      @NonNull ItemInfoView itemMyBackpack, @NonNull ItemInfoView itemMyInvite,
      @NonNull ItemInfoView itemMyLevel, @NonNull ItemInfoView itemMySetting,
      @NonNull ItemInfoView itemMyTask, @NonNull ImageView ivVip,
      @NonNull UiKitAvatarView sivAvatar, @NonNull TextView tvAgeLocation, @NonNull ImageView tvCopy,
      @NonNull TextView tvMemberId, @NonNull TextView tvNickname, @NonNull TextView tvSignIn,
      @NonNull View vBlank, @NonNull View vCenterBlank) {
    this.rootView = rootView;
    this.banner = banner;
    this.itemBecomeVip = itemBecomeVip;
    this.itemBuyCoins = itemBuyCoins;
    this.itemCoinAgent = itemCoinAgent;
    this.itemGuildManager = itemGuildManager;
    this.itemMyBackpack = itemMyBackpack;
    this.itemMyInvite = itemMyInvite;
    this.itemMyLevel = itemMyLevel;
    this.itemMySetting = itemMySetting;
    this.itemMyTask = itemMyTask;
    this.ivVip = ivVip;
    this.sivAvatar = sivAvatar;
    this.tvAgeLocation = tvAgeLocation;
    this.tvCopy = tvCopy;
    this.tvMemberId = tvMemberId;
    this.tvNickname = tvNickname;
    this.tvSignIn = tvSignIn;
    this.vBlank = vBlank;
    this.vCenterBlank = vCenterBlank;
  }

  /**
   * Returns the layout root given to the constructor, the view to place into the hierarchy.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false so layout parameters come from parent while attaching stays under
   * this method's control. When attachToParent is true the root is added to parent afterwards,
   * before bind runs its lookups.
   */
  @NonNull
  public static NormalUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_fragment_normal_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order from banner to v_center_blank, and id always holds the ID
   * being checked, so the exception reports exactly the first absent one. Example: if only
   * tv_nickname is missing, the fifteen checks before it pass and the error names the tv_nickname
   * resource.
   */
  @NonNull
  public static NormalUserFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // Breaking out of this labelled block skips the return, which is the only way to reach the
    // error path below.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null for an absent ID instead of throwing, which is what lets
      // each check fall through to the break.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.item_become_vip;
      ItemInfoView itemBecomeVip = ViewBindings.findChildViewById(rootView, id);
      if (itemBecomeVip == null) {
        break missingId;
      }

      id = R.id.item_buy_coins;
      ItemInfoView itemBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCoins == null) {
        break missingId;
      }

      id = R.id.item_coin_agent;
      ItemInfoView itemCoinAgent = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinAgent == null) {
        break missingId;
      }

      id = R.id.item_guild_manager;
      ItemInfoView itemGuildManager = ViewBindings.findChildViewById(rootView, id);
      if (itemGuildManager == null) {
        break missingId;
      }

      id = R.id.item_my_backpack;
      ItemInfoView itemMyBackpack = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBackpack == null) {
        break missingId;
      }

      id = R.id.item_my_invite;
      ItemInfoView itemMyInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemMyInvite == null) {
        break missingId;
      }

      id = R.id.item_my_level;
      ItemInfoView itemMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemMyLevel == null) {
        break missingId;
      }

      id = R.id.item_my_setting;
      ItemInfoView itemMySetting = ViewBindings.findChildViewById(rootView, id);
      if (itemMySetting == null) {
        break missingId;
      }

      id = R.id.item_my_task;
      ItemInfoView itemMyTask = ViewBindings.findChildViewById(rootView, id);
      if (itemMyTask == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      UiKitAvatarView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_age_location;
      TextView tvAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLocation == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      id = R.id.v_center_blank;
      View vCenterBlank = ViewBindings.findChildViewById(rootView, id);
      if (vCenterBlank == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups succeed; the root itself is cast, not searched for.
      return new NormalUserFragmentBinding((ConstraintLayout) rootView, banner, itemBecomeVip,
          itemBuyCoins, itemCoinAgent, itemGuildManager, itemMyBackpack, itemMyInvite, itemMyLevel,
          itemMySetting, itemMyTask, ivVip, sivAvatar, tvAgeLocation, tvCopy, tvMemberId, tvNickname,
          tvSignIn, vBlank, vCenterBlank);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message ends in
    // something like id/tv_nickname rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
