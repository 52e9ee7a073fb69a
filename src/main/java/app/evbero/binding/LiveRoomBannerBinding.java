/*
 * Gives typed access to the views of a live-room panel: a banner pager, game and party banner
 * containers, a chat list, counters and icons for messages, gifts and the mic, and a user-task
 * progress area. bind looks up each required id under the given root in a fixed order and throws
 * at the first one it cannot find. When every lookup succeeds, bind hands all the views to the
 * constructor. Callers then read them through public final fields that never change after
 * construction. The root itself must be a ConstraintLayout, because bind casts it when it builds
 * the result.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.common.norvitra.UiKitMarqueeView;
import com.core.uikit.view.UiKitCircleProgressView;
import com.zaldanor.evbero.R;
import com.zaldanor.evbero.view.banner.LiveBanner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhpan.bannerview.BannerViewPager;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is assigned once in the constructor, and none is null when the instance comes from
 * bind.
 */
public final class LiveRoomBannerBinding {
  public final BannerViewPager bannerViewPager;

  public final LiveBanner gameBanner;

  public final FrameLayout gameBannerLayout;

  public final CircleIndicator gameIndicator;

  public final ImageView applyMicIcon;

  public final TextView applyMicNum;

  public final ImageView giftIcon;

  public final TextView giftCount;

  public final ImageView messageIcon;

  public final TextView messageNum;

  public final ImageView micSettingIcon;

  public final ImageView micSwitchIcon;

  public final FrameLayout partyBannerLayout;

  public final RecyclerView chatList;

  public final TextView moreMessage;

  public final View bottomEmptyView;

  public final RelativeLayout userTaskLayout;

  public final UiKitCircleProgressView taskProgress;

  public final TextView taskDone;

  public final UiKitMarqueeView taskName;

  public final ImageView sendGameIcon;

  public final ImageView sendGiftIcon;

  public final ImageView sendMsgIcon;

  public final ImageView sendPayIcon;

  /**
   * The constructor does no checks of its own. bind is what ensures that no view argument is null
   * before it gets here.
   */
  public LiveRoomBannerBinding(ConstraintLayout rootView,
      BannerViewPager bannerViewPager, FrameLayout gameBannerLayout,
      FrameLayout partyBannerLayout, LiveBanner gameBanner,
      CircleIndicator gameIndicator, ImageView applyMicIcon,
      ImageView giftIcon, ImageView messageIcon,
      ImageView micSettingIcon, ImageView micSwitchIcon,
      ImageView sendGameIcon, ImageView sendGiftIcon,
      ImageView sendMsgIcon, ImageView sendPayIcon, ImageView taskBg,
      UiKitCircleProgressView taskProgress, RelativeLayout userTaskLayout,
      RecyclerView chatList, TextView applyMicNum, TextView giftCount,
      TextView messageNum, TextView moreMessage, TextView taskDone,
      UiKitMarqueeView taskName, View bottomEmptyView) {
    this.bannerViewPager = bannerViewPager;
    this.gameBannerLayout = gameBannerLayout;
    this.partyBannerLayout = partyBannerLayout;
    this.gameBanner = gameBanner;
    this.gameIndicator = gameIndicator;
    this.applyMicIcon = applyMicIcon;
    this.giftIcon = giftIcon;
    this.messageIcon = messageIcon;
    this.micSettingIcon = micSettingIcon;
    this.micSwitchIcon = micSwitchIcon;
    this.sendGameIcon = sendGameIcon;
    this.sendGiftIcon = sendGiftIcon;
    this.sendMsgIcon = sendMsgIcon;
    this.sendPayIcon = sendPayIcon;
    this.taskProgress = taskProgress;
    this.userTaskLayout = userTaskLayout;
    this.chatList = chatList;
    this.applyMicNum = applyMicNum;
    this.giftCount = giftCount;
    this.messageNum = messageNum;
    this.moreMessage = moreMessage;
    this.taskDone = taskDone;
    this.taskName = taskName;
    this.bottomEmptyView = bottomEmptyView;
  }

  /**
   * Returns a binding for a root inflated from the matching layout, or throws NullPointerException
   * naming the first missing id. Each lookup also casts to the expected class, so a view with the
   * right id but a different type fails with ClassCastException instead.
   */
  public static LiveRoomBannerBinding bind(View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Leaving this labelled block through break skips the return, so control falls to the throw
    // below with id still holding the lookup that failed. Completing every lookup returns from
    // inside the block and never reaches the throw.
    missingId: {
      // The first null wins. For example, if both banner_view and game_banner were absent, only
      // banner_view would be named in the exception, because it is checked first.
      id = R.id.banner_view;
      BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.fl_game_banner;
      FrameLayout gameBannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameBannerLayout == null) {
        break missingId;
      }

      id = R.id.fl_party_banner;
      FrameLayout partyBannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (partyBannerLayout == null) {
        break missingId;
      }

      id = R.id.game_banner;
      // LiveBanner is a custom view class. A view with id game_banner of any other class fails
      // this cast rather than returning null.
      LiveBanner gameBanner = (LiveBanner) ViewBindings.findChildViewById(rootView, id);
      if (gameBanner == null) {
        break missingId;
      }

      id = R.id.game_indicator;
      CircleIndicator gameIndicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (gameIndicator == null) {
        break missingId;
      }

      id = R.id.iv_apply_mic;
      ImageView applyMicIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (applyMicIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView messageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.iv_mic_setting;
      ImageView micSettingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (micSettingIcon == null) {
        break missingId;
      }

      id = R.id.iv_mic_switch;
      ImageView micSwitchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (micSwitchIcon == null) {
        break missingId;
      }

      id = R.id.iv_send_game;
      ImageView sendGameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_send_gift;
      ImageView sendGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_send_msg;
      ImageView sendMsgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendMsgIcon == null) {
        break missingId;
      }

      id = R.id.iv_send_pay;
      ImageView sendPayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendPayIcon == null) {
        break missingId;
      }

      // The task background is checked like every other view, so a layout without iv_task_bg makes
      // bind throw.
      id = R.id.iv_task_bg;
      ImageView taskBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.progress_task;
      UiKitCircleProgressView taskProgress = (UiKitCircleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.rl_user_task;
      RelativeLayout userTaskLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userTaskLayout == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.tv_apply_mic_num;
      TextView applyMicNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyMicNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView giftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView messageNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageNum == null) {
        break missingId;
      }

      id = R.id.tv_more_message;
      TextView moreMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreMessage == null) {
        break missingId;
      }

      id = R.id.tv_task_done;
      TextView taskDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDone == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      UiKitMarqueeView taskName = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.view_bottom_empty;
      // There is no cast here, so any view class with id view_bottom_empty is accepted as the
      // bottom spacer.
      View bottomEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmptyView == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root of the wrong type that still
      // contains every child therefore fails here with ClassCastException, not with the
      // missing-view error.
      return new LiveRoomBannerBinding((ConstraintLayout) rootView, bannerViewPager,
          gameBannerLayout, partyBannerLayout, gameBanner, gameIndicator, applyMicIcon, giftIcon,
          messageIcon, micSettingIcon, micSwitchIcon, sendGameIcon, sendGiftIcon, sendMsgIcon,
          sendPayIcon, taskBg, taskProgress, userTaskLayout, chatList, applyMicNum, giftCount,
          messageNum, moreMessage, taskDone, taskName, bottomEmptyView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the root's resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
