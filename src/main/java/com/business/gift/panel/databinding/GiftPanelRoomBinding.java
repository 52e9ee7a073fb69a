/*
 * Binds the room variant of the gift panel to an inflated RelativeLayout root, checking thirteen
 * child IDs in order and throwing on the first one not found. Compared with GiftPanelBinding, it
 * also requires a member panel view, an avatar sub-panel and two tab text views. The constructor
 * keeps the root and seven views as fields; the six remaining containers are only checked for
 * presence. Callers inflate the layout elsewhere, pass its root to bind, then read the public
 * fields.
 */
package com.business.gift.panel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.business.gift.panel.R;
import com.business.gift.panel.memberpanel.GiftMemberPView;
import com.business.gift.panel.subpanel.GiftSubPClassicView;

public final class GiftPanelRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyRose;

  @NonNull
  public final TextView giftItemGiftAmount;

  @NonNull
  public final GiftMemberPView giftPanelMember;

  @NonNull
  public final GiftSubPClassicView giftSubPanelAvatar;

  @NonNull
  public final GiftSubPClassicView giftSubPanelClassic;

  @NonNull
  public final TextView giftTvAvatarTab;

  @NonNull
  public final TextView giftTvClassicTab;

  /**
   * Arguments follow the order of the lookups in bind. giftPanelBannerWrapper, giftPanelContent,
   * giftPanelListLayout, giftPanelMemberWrapper, giftTabWrapper and giftTabsPanel are dropped
   * after the call.
   */
  public GiftPanelRoomBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyRose,
      @NonNull TextView giftItemGiftAmount, @NonNull FrameLayout giftPanelBannerWrapper,
      @NonNull RelativeLayout giftPanelContent, @NonNull FrameLayout giftPanelListLayout,
      @NonNull GiftMemberPView giftPanelMember, @NonNull FrameLayout giftPanelMemberWrapper,
      @NonNull GiftSubPClassicView giftSubPanelAvatar,
      @NonNull GiftSubPClassicView giftSubPanelClassic, @NonNull LinearLayout giftTabWrapper,
      @NonNull RelativeLayout giftTabsPanel, @NonNull TextView giftTvAvatarTab,
      @NonNull TextView giftTvClassicTab) {
    this.rootView = rootView;
    this.buyRose = buyRose;
    this.giftItemGiftAmount = giftItemGiftAmount;
    this.giftPanelMember = giftPanelMember;
    this.giftSubPanelAvatar = giftSubPanelAvatar;
    this.giftSubPanelClassic = giftSubPanelClassic;
    this.giftTvAvatarTab = giftTvAvatarTab;
    this.giftTvClassicTab = giftTvClassicTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPanelRoomBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so once the block is left early it names the absent
    // view.
    int id;
    missingId: {
      id = R.id.buy_rose;
      TextView buyRose = ViewBindings.findChildViewById(rootView, id);
      if (buyRose == null) {
        break missingId;
      }

      id = R.id.gift_item_gift_amount;
      TextView giftItemGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftItemGiftAmount == null) {
        break missingId;
      }

      id = R.id.gift_panel_banner_wrapper;
      FrameLayout giftPanelBannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelBannerWrapper == null) {
        break missingId;
      }

      id = R.id.gift_panel_content;
      RelativeLayout giftPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelContent == null) {
        break missingId;
      }

      id = R.id.gift_panel_list_layout;
      FrameLayout giftPanelListLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelListLayout == null) {
        break missingId;
      }

      // The member panel itself is stored, while its wrapper looked up next is only checked for
      // presence.
      id = R.id.gift_panel_member;
      GiftMemberPView giftPanelMember = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelMember == null) {
        break missingId;
      }

      id = R.id.gift_panel_member_wrapper;
      FrameLayout giftPanelMemberWrapper = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelMemberWrapper == null) {
        break missingId;
      }

      // The avatar and classic sub-panels share the GiftSubPClassicView type but sit under
      // different IDs, so a layout that has only one of them fails at whichever one is missing.
      id = R.id.gift_sub_panel_avatar;
      GiftSubPClassicView giftSubPanelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (giftSubPanelAvatar == null) {
        break missingId;
      }

      id = R.id.gift_sub_panel_classic;
      GiftSubPClassicView giftSubPanelClassic = ViewBindings.findChildViewById(rootView, id);
      if (giftSubPanelClassic == null) {
        break missingId;
      }

      id = R.id.gift_tab_wrapper;
      LinearLayout giftTabWrapper = ViewBindings.findChildViewById(rootView, id);
      if (giftTabWrapper == null) {
        break missingId;
      }

      id = R.id.gift_tabs_panel;
      RelativeLayout giftTabsPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftTabsPanel == null) {
        break missingId;
      }

      id = R.id.gift_tvAvatarTab;
      TextView giftTvAvatarTab = ViewBindings.findChildViewById(rootView, id);
      if (giftTvAvatarTab == null) {
        break missingId;
      }

      id = R.id.gift_tvClassicTab;
      TextView giftTvClassicTab = ViewBindings.findChildViewById(rootView, id);
      if (giftTvClassicTab == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new GiftPanelRoomBinding((RelativeLayout) rootView, buyRose, giftItemGiftAmount,
          giftPanelBannerWrapper, giftPanelContent, giftPanelListLayout, giftPanelMember,
          giftPanelMemberWrapper, giftSubPanelAvatar, giftSubPanelClassic, giftTabWrapper,
          giftTabsPanel, giftTvAvatarTab, giftTvClassicTab);
    }
    // Converts the stored ID into its resource name for the message. For example, a layout without
    // gift_tvClassicTab fails here with a name ending in id/gift_tvClassicTab, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
