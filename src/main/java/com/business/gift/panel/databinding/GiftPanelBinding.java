/*
 * Looks up the gift panel's views inside an already inflated RelativeLayout and wraps them in a
 * ViewBinding. bind checks nine child IDs in a fixed order and fails on the first one that is
 * absent. The constructor receives all nine views plus the root but keeps only the root, the
 * buy_rose and gift amount text views, and the classic sub-panel. No inflate method exists here,
 * so callers inflate the layout themselves and pass the root to bind.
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
import com.business.gift.panel.subpanel.GiftSubPClassicView;

public final class GiftPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyRose;

  @NonNull
  public final TextView giftItemGiftAmount;

  @NonNull
  public final GiftSubPClassicView giftSubPanelClassic;

  /**
   * The five container arguments are accepted only so bind can require them; none is stored.
   */
  public GiftPanelBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyRose,
      @NonNull TextView giftItemGiftAmount, @NonNull FrameLayout giftPanelBannerWrapper,
      @NonNull RelativeLayout giftPanelContent, @NonNull FrameLayout giftPanelListLayout,
      @NonNull FrameLayout giftPanelMemberWrapper, @NonNull GiftSubPClassicView giftSubPanelClassic,
      @NonNull LinearLayout giftTabWrapper, @NonNull RelativeLayout giftTabsPanel) {
    this.rootView = rootView;
    this.buyRose = buyRose;
    this.giftItemGiftAmount = giftItemGiftAmount;
    this.giftSubPanelClassic = giftSubPanelClassic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPanelBinding bind(@NonNull View rootView) {
    // id always holds the last ID searched, so after a break it names the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code below it.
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

      id = R.id.gift_panel_member_wrapper;
      FrameLayout giftPanelMemberWrapper = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelMemberWrapper == null) {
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

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all nine lookups succeed.
      return new GiftPanelBinding((RelativeLayout) rootView, buyRose, giftItemGiftAmount,
          giftPanelBannerWrapper, giftPanelContent, giftPanelListLayout, giftPanelMemberWrapper,
          giftSubPanelClassic, giftTabWrapper, giftTabsPanel);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing
    // gift_tabs_panel yields a message ending in id/gift_tabs_panel rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
