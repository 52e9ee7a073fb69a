/*
 * Maps a layout id and its inflated root to the binding class for that layout, for the live part's
 * data-binding layouts. getDataBinder checks the id against each known R.layout id in turn and
 * builds the binding from the first match. The bindings come from app.live.binding,
 * app.live.binding2 and the module's own com.quararo.iwee.live.live.databinding package. The
 * root's tag is never checked. getLayoutId and convertBrIdToString resolve nothing, so only
 * lookups by layout id get an answer from this mapper.
 */
package com.quararo.iwee.live;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

import app.live.binding2.LiveTabFemaleListBindingImpl;

/**
 * Binding lookup for the live part's data-binding layouts that are in the build: turns a layout id
 * and its inflated root into the binding class of that layout. (The module's own
 * com.quararo.iwee.live.live.DataBinderMapperImpl lists every layout of the module and the mappers
 * of modules that are not in the build.)
 */
public class LiveBindingMapper extends DataBinderMapper {

  /**
   * The view goes straight to the matched binding's constructor, so it must be the root inflated
   * from that same layout. Nothing here confirms that. The checks run from top to bottom and the
   * first equal id wins, so adding a layout means adding one more if-block with its own return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // com.live.api pages (their module mapper, com.live.api.DataBinderMapperImpl, is not in the build)
    if (layoutId == R.layout.live_match_fragment) {
      // Binding class names do not follow layout names here; for example, live_match_fragment
      // builds MatchFragmentBinding. Look a layout up in this method rather than deriving its
      // class from the layout name.
      return new app.live.binding.MatchFragmentBinding(component, view);
    }
    if (layoutId == R.layout.live_preview_fragment) {
      // The layout is live_preview_fragment, but the class is LiveRoomBindingImpl. A different
      // class, LiveRoomBinding2, serves live_layout_room_bottom_panel further down.
      return new app.live.binding.LiveRoomBindingImpl(component, view);
    }
    if (layoutId == R.layout.home_anchor_box) {
      return new app.live.binding.HomeAnchorBoxBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_tab_video_list_fragment) {
      return new app.live.binding2.LiveTabVideoListBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_video_list_fragment) {
      return new app.live.binding2.LiveVideoListFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_video_list_item) {
      return new app.live.binding2.LiveVideoListItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_game_list_item) {
      return new app.live.binding2.LiveGameListItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_game_list) {
      return new app.live.binding2.LiveGameListBinding(component, view);
    }
    if (layoutId == R.layout.explore_fragment_tab_user_list) {
      return new app.live.binding2.ExploreUserListBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_check_anchor_status_dialog) {
      return new app.live.binding.LiveCheckAnchorStatusDialogBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_real_time_status_dialog) {
      return new app.live.binding.LiveRealTimeStatusDialogBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_system_float_dialog) {
      return new app.live.binding.SystemFloatDialogBinding(component, view);
    }
    if (layoutId == R.layout.live_reject_private_call_dialog) {
      return new app.live.binding.RejectAcceptDialogBinding(component, view);
    }
    if (layoutId == R.layout.live_mic_evaluate_dialog) {
      return new app.live.binding2.MicEvaluateDialogBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_tab_female_list_fragment) {
      return new LiveTabFemaleListBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_tab_main_fragment) {
      return new app.live.binding2.LiveTabMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.member_tab_live_fragment) {
      return new app.live.binding2.MemberTabLiveFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_cam_fragment) {
      return new app.live.binding2.CamFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_cam_history) {
      return new app.live.binding2.CamHistoryBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_cam_like) {
      // The three live_cam like/match layouts map to ZenraTo* classes in app.live.binding2, under
      // those names.
      return new app.live.binding2.ZenraToLikeBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_cam_match_fragment) {
      return new app.live.binding2.ZenraToMatchBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_cam_match_like) {
      return new app.live.binding2.ZenraToMatchLikeBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_cam_search_fragment) {
      return new app.live.binding2.LiveSearchFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_history_fragment) {
      return new app.live.binding2.LiveHistoryFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_cam_history_item) {
      return new app.live.binding2.MatchHistoryItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_open_auto_call_dialog) {
      // This layout's binding lives in the module's own databinding package, not in app.live.
      return new com.quararo.iwee.live.live.databinding.LiveOpenAutoCallDialogBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_cam_success_fragment) {
      return new app.live.binding2.ZenraToSuccessFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_req_fail_dialog) {
      // The request-failure dialog layout reuses a binding named PositiveDialogBinding.
      return new app.live.binding.PositiveDialogBinding(component, view);
    }
    if (layoutId == R.layout.live_item_mic_evaluate) {
      return new app.live.binding2.MicEvaluateBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_change_anchor_dialog) {
      return new app.live.binding.LiveChangeAnchorDialogBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_receive_reward_dialog) {
      return new app.live.binding.LiveReceiveRewardDialogBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_sign_dialog) {
      return new app.live.binding.SignDialogBinding(component, view);
    }
    if (layoutId == R.layout.live_sign_dialog_item) {
      return new app.live.binding.SignDialogItemBinding(component, view);
    }
    if (layoutId == R.layout.live_sign_dialog_item_seven) {
      return new app.live.binding.SignDialogSevenItemBinding(component, view);
    }
    if (layoutId == R.layout.live_sign_in_success_dialog) {
      return new app.live.binding.SignInSuccessDialogBinding(component, view);
    }
    if (layoutId == R.layout.live_daily_rewards_recharge_dialog) {
      return new app.live.binding.LiveDailyRewardsRechargeDialogBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_fragment) {
      return new app.live.binding.LiveFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_view_love_video_guest) {
      return new app.live.binding.LiveVideoBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_layout_room_bottom_panel) {
      // The bottom panel of the room layout builds LiveRoomBinding2, not the LiveRoomBindingImpl
      // used for live_preview_fragment.
      return new app.live.binding.LiveRoomBinding2(component, view);
    }
    if (layoutId == R.layout.live_layout_target_info_video) {
      return new app.live.binding.TargetInfoVideoBinding(component, view);
    }
    if (layoutId == R.layout.live_layout_item_msg) {
      return new app.live.binding.MsgItemBinding(component, view);
    }
    if (layoutId == R.layout.live_history) {
      // The last three layouts, the history list, its item and the video pop dialog, bind through
      // the module's own databinding package.
      return new com.quararo.iwee.live.live.databinding.LiveHistoryBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_history_item) {
      return new com.quararo.iwee.live.live.databinding.LiveHistoryItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.live_video_pop_dialog) {
      return new com.quararo.iwee.live.live.databinding.LiveVideoPopDialogBindingImpl(component, view);
    }
    // Any layout id not listed above, including 0, gives null, so the caller gets no binding from
    // this mapper.
    return null;
  }

  /**
   * For a layout with several roots, only the first root is used to pick and build the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before views[0] is read, so an empty array never indexes
    // out of bounds.
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  /**
   * Returns 0 for every tag, including null, so no tag ever resolves to a layout through this
   * mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id, including 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
