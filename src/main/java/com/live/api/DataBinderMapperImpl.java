/*
 * Maps this module's Android layout resource ids and root-view tags to data binding classes. A
 * static SparseIntArray turns each R.layout id into a local code from 1 to 24. getDataBinder
 * switches on that code, checks that the inflated root view carries the exact expected tag string,
 * and then constructs the matching binding. getLayoutId goes the other way, from a tag string to
 * an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * Layouts not listed here yield null or 0, and collectDependencies returns mappers from other
 * packages so those can be asked as well.
 */
package com.live.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.live.binding.AnchorInfoBindingImpl;
import app.live.binding.DialogGiveFreeCardBinding;
import app.live.binding.HomeAnchorBoxBinding;
import app.live.binding.LiveChangeAnchorDialogBindingImpl;
import app.live.binding.LiveCheckAnchorStatusDialogBindingImpl;
import binding.LiveDailyRewardsRechargeDialogBindingImpl;
import app.live.binding.MeldeBexBinding;
import app.live.binding.LiveOpenAutoCallDialogBinding;
import app.live.binding.LiveRealTimeStatusDialogBindingImpl;
import app.live.binding.LiveReceiveRewardDialogBindingImpl;
import app.live.binding.LiveRoomBinding2;
import app.live.binding.LiveRoomBindingImpl;
import app.live.binding.LiveVideoBindingImpl;
import app.live.binding.LiveWaitingFragmentBinding;
import app.live.binding.MatchFragmentBinding;
import app.live.binding.MsgItemBinding;
import app.live.binding.PositiveDialogBinding;
import app.live.binding.RejectAcceptDialogBinding;
import app.live.binding.SignDialogBinding;
import app.live.binding.SignDialogItemBinding;
import app.live.binding.SignInBinding;
import app.live.binding.SignInSuccessDialogBinding;
import app.live.binding.SystemFloatDialogBinding;
import app.live.binding.TargetInfoVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id and valued by the local LAYOUT_ constants; the capacity of 24 matches the
   * entries added in the static block. SparseIntArray.get returns 0 for a missing key, which is
   * why every local code starts at 1 and both lookups test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  /**
   * The local switch codes run from 1 to 24 with no gaps. 0 is the not-found result of
   * INTERNAL_LAYOUT_ID_LOOKUP, so no constant may take it, or an unknown layout would be mistaken
   * for a known one.
   */
  private static final int LAYOUT_DIALOGGIVEFREECARD = 1;

  private static final int LAYOUT_HOMEANCHORBOX = 2;

  private static final int LAYOUT_LIVECHANGEANCHORDIALOG = 3;

  private static final int LAYOUT_LIVECHECKANCHORSTATUSDIALOG = 4;

  private static final int LAYOUT_LIVEDAILYREWARDSRECHARGEDIALOG = 5;

  private static final int LAYOUT_LIVEFRAGMENT = 6;

  private static final int LAYOUT_LIVELAYOUTITEMMSG = 7;

  private static final int LAYOUT_LIVELAYOUTROOMBOTTOMPANEL = 8;

  private static final int LAYOUT_LIVELAYOUTTARGETINFOVIDEO = 9;

  private static final int LAYOUT_LIVEMATCHFRAGMENT = 10;

  private static final int LAYOUT_LIVEOPENAUTOCALLDIALOG = 11;

  private static final int LAYOUT_LIVEPREVIEWFRAGMENT = 12;

  private static final int LAYOUT_LIVEREALTIMESTATUSDIALOG = 13;

  private static final int LAYOUT_LIVERECEIVEREWARDDIALOG = 14;

  private static final int LAYOUT_LIVEREJECTPRIVATECALLDIALOG = 15;

  private static final int LAYOUT_LIVEREQFAILDIALOG = 16;

  private static final int LAYOUT_LIVESIGNDIALOG = 17;

  private static final int LAYOUT_LIVESIGNDIALOGITEM = 18;

  private static final int LAYOUT_LIVESIGNDIALOGITEMSEVEN = 19;

  private static final int LAYOUT_LIVESIGNINSUCCESSDIALOG = 20;

  private static final int LAYOUT_LIVESYSTEMFLOATDIALOG = 21;

  private static final int LAYOUT_LIVEVIEWLOVEVIDEOGUEST = 22;

  private static final int LAYOUT_LIVEWAITINGFRAGMENT = 23;

  private static final int LAYOUT_LIVEWAITINGRECOMMENDANCHORITEM = 24;

  static {
    // Pairs each layout resource id with its local code. A layout missing from this block is
    // treated as unknown, and getDataBinder returns null for it. Adding a layout therefore needs
    // an entry here, a matching case in the switch, and its tag string in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_give_free_card, LAYOUT_DIALOGGIVEFREECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_anchor_box, LAYOUT_HOMEANCHORBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_change_anchor_dialog, LAYOUT_LIVECHANGEANCHORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_check_anchor_status_dialog, LAYOUT_LIVECHECKANCHORSTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_daily_rewards_recharge_dialog, LAYOUT_LIVEDAILYREWARDSRECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment, LAYOUT_LIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_layout_item_msg, LAYOUT_LIVELAYOUTITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_layout_room_bottom_panel, LAYOUT_LIVELAYOUTROOMBOTTOMPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_layout_target_info_video, LAYOUT_LIVELAYOUTTARGETINFOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_match_fragment, LAYOUT_LIVEMATCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_open_auto_call_dialog, LAYOUT_LIVEOPENAUTOCALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_preview_fragment, LAYOUT_LIVEPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_real_time_status_dialog, LAYOUT_LIVEREALTIMESTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_receive_reward_dialog, LAYOUT_LIVERECEIVEREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_reject_private_call_dialog, LAYOUT_LIVEREJECTPRIVATECALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_req_fail_dialog, LAYOUT_LIVEREQFAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_sign_dialog, LAYOUT_LIVESIGNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_sign_dialog_item, LAYOUT_LIVESIGNDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_sign_dialog_item_seven, LAYOUT_LIVESIGNDIALOGITEMSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_sign_in_success_dialog, LAYOUT_LIVESIGNINSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_system_float_dialog, LAYOUT_LIVESYSTEMFLOATDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_view_love_video_guest, LAYOUT_LIVEVIEWLOVEVIDEOGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_waiting_fragment, LAYOUT_LIVEWAITINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_waiting_recommend_anchor_item, LAYOUT_LIVEWAITINGRECOMMENDANCHORITEM);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is first translated to a
   * local code. For example, R.layout.live_sign_dialog gives 17, the switch reaches
   * LAYOUT_LIVESIGNDIALOG, and only a root tag equal to "layout/live_sign_dialog_0" yields a
   * SignDialogBinding. Unknown ids fall through to null, while a known id with a missing or
   * different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resolves to 0 when layoutId is not one of the 24 layouts registered above, which skips the
    // whole tag check and switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. So an untagged view belonging to a layout
      // outside this table still returns null rather than throwing.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any binding, so this is treated
      // as an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGIVEFREECARD: {
          // The string literal's equals is called with the tag object, so a tag of another type,
          // or a string with a different suffix, fails the test and reaches the exception below.
          if ("layout/dialog_give_free_card_0".equals(tag)) {
            return new DialogGiveFreeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_give_free_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEANCHORBOX: {
          if ("layout/home_anchor_box_0".equals(tag)) {
            return new HomeAnchorBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_anchor_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHANGEANCHORDIALOG: {
          if ("layout/live_change_anchor_dialog_0".equals(tag)) {
            return new LiveChangeAnchorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_change_anchor_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHECKANCHORSTATUSDIALOG: {
          if ("layout/live_check_anchor_status_dialog_0".equals(tag)) {
            return new LiveCheckAnchorStatusDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_check_anchor_status_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDAILYREWARDSRECHARGEDIALOG: {
          if ("layout/live_daily_rewards_recharge_dialog_0".equals(tag)) {
            return new LiveDailyRewardsRechargeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_daily_rewards_recharge_dialog is invalid. Received: " + tag);
        }
        // Several cases build a binding whose class name differs from the layout name. The pairing
        // is fixed only by these case bodies, so renaming a layout or a binding class means
        // updating both the tag literal and the constructor call together.
        case  LAYOUT_LIVEFRAGMENT: {
          if ("layout/live_fragment_0".equals(tag)) {
            // live_fragment is bound with MeldeBexBinding; the constructor receives the same
            // component and root view as every other case.
            return new MeldeBexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELAYOUTITEMMSG: {
          if ("layout/live_layout_item_msg_0".equals(tag)) {
            return new MsgItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_layout_item_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELAYOUTROOMBOTTOMPANEL: {
          if ("layout/live_layout_room_bottom_panel_0".equals(tag)) {
            // live_layout_room_bottom_panel is bound with LiveRoomBinding2, while
            // live_preview_fragment further down uses LiveRoomBindingImpl; each case pairs one tag
            // with one constructor.
            return new LiveRoomBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for live_layout_room_bottom_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELAYOUTTARGETINFOVIDEO: {
          if ("layout/live_layout_target_info_video_0".equals(tag)) {
            return new TargetInfoVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_layout_target_info_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMATCHFRAGMENT: {
          if ("layout/live_match_fragment_0".equals(tag)) {
            return new MatchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_match_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEOPENAUTOCALLDIALOG: {
          if ("layout/live_open_auto_call_dialog_0".equals(tag)) {
            return new LiveOpenAutoCallDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_open_auto_call_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPREVIEWFRAGMENT: {
          if ("layout/live_preview_fragment_0".equals(tag)) {
            return new LiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEREALTIMESTATUSDIALOG: {
          if ("layout/live_real_time_status_dialog_0".equals(tag)) {
            return new LiveRealTimeStatusDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_real_time_status_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVERECEIVEREWARDDIALOG: {
          if ("layout/live_receive_reward_dialog_0".equals(tag)) {
            return new LiveReceiveRewardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_receive_reward_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEREJECTPRIVATECALLDIALOG: {
          if ("layout/live_reject_private_call_dialog_0".equals(tag)) {
            // live_reject_private_call_dialog is bound with RejectAcceptDialogBinding, and
            // live_req_fail_dialog below with PositiveDialogBinding.
            return new RejectAcceptDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_reject_private_call_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEREQFAILDIALOG: {
          if ("layout/live_req_fail_dialog_0".equals(tag)) {
            return new PositiveDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_req_fail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESIGNDIALOG: {
          if ("layout/live_sign_dialog_0".equals(tag)) {
            return new SignDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_sign_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESIGNDIALOGITEM: {
          if ("layout/live_sign_dialog_item_0".equals(tag)) {
            return new SignDialogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_sign_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESIGNDIALOGITEMSEVEN: {
          if ("layout/live_sign_dialog_item_seven_0".equals(tag)) {
            // The seven-item sign dialog layout is bound with SignInBinding, not with
            // SignDialogItemBinding, which serves live_sign_dialog_item in the previous case.
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_sign_dialog_item_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESIGNINSUCCESSDIALOG: {
          if ("layout/live_sign_in_success_dialog_0".equals(tag)) {
            return new SignInSuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_sign_in_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESYSTEMFLOATDIALOG: {
          if ("layout/live_system_float_dialog_0".equals(tag)) {
            return new SystemFloatDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_system_float_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWLOVEVIDEOGUEST: {
          if ("layout/live_view_love_video_guest_0".equals(tag)) {
            return new LiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_love_video_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWAITINGFRAGMENT: {
          if ("layout/live_waiting_fragment_0".equals(tag)) {
            return new LiveWaitingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_waiting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWAITINGRECOMMENDANCHORITEM: {
          if ("layout/live_waiting_recommend_anchor_item_0".equals(tag)) {
            // The recommended-anchor list item is bound with AnchorInfoBindingImpl. Every case,
            // this last one included, either returns a binding or throws, so none falls out of the
            // switch.
            return new AnchorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_waiting_recommend_anchor_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids whose lookup gave 0, because every known local code is handled inside
    // the switch.
    return null;
  }

  /**
   * Overload for several root views: a null or empty array gives null at once. For a known layout
   * it requires the first view to carry a tag and throws otherwise. No layout in this class builds
   * a binding from a view array, so the result is null whenever nothing is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id. A null tag and a tag absent from
   * InnerLayoutIdLookup both give 0. For example, "layout/live_fragment_0" gives
   * R.layout.live_fragment, while "layout/live_fragment_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reads the same tag strings that the cases of getDataBinder compare against, so the two
    // methods agree on which tag belongs to which layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key becomes 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding variable id. Only id 0 is registered, giving "_all";
   * SparseArray.get returns null for any other id, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers from 23 other packages, matching the initial capacity of the list, so a caller
   * can try them for layouts that this class answers with null or 0. A new instance of each mapper
   * is created on every call, and the list is built fresh each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The base adapters mapper comes first; the remaining entries are added in a fixed order,
    // which is the order the returned list presents them in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.business.gift.api.DataBinderMapperImpl());
    result.add(new com.business.gift.common.DataBinderMapperImpl());
    result.add(new com.business.gift.download.DataBinderMapperImpl());
    result.add(new com.business.gift.effect.DataBinderMapperImpl());
    result.add(new com.business.gift.panel.DataBinderMapperImpl());
    result.add(new com.core.common.DataBinderMapperImpl());
    result.add(new com.core.common.bean.DataBinderMapperImpl());
    result.add(new com.core.im.common.DataBinderMapperImpl());
    result.add(new com.core.im.rongim.DataBinderMapperImpl());
    result.add(new com.core.member.DataBinderMapperImpl());
    result.add(new com.core.navigation.DataBinderMapperImpl());
    result.add(new com.core.pay.playstore.DataBinderMapperImpl());
    result.add(new com.core.permission.DataBinderMapperImpl());
    result.add(new com.core.rtc.DataBinderMapperImpl());
    result.add(new com.core.rtc.common.DataBinderMapperImpl());
    result.add(new com.core.uikit.DataBinderMapperImpl());
    result.add(new com.quararo.common.DataBinderMapperImpl());
    result.add(new com.quararo.config.config_api.DataBinderMapperImpl());
    result.add(new com.zaldanor.business.pay.api.DataBinderMapperImpl());
    result.add(new com.live.makeup.DataBinderMapperImpl());
    result.add(new com.member.common.DataBinderMapperImpl());
    result.add(new msg.msg_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-entry table behind convertBrIdToString; its capacity of 1 matches the one key stored.
   */
  public static class InnerBrLookup {
    /**
     * Keyed by binding variable id; the only key is 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is the exact tag string that one case
   * compares against, and each value is the R.layout id that case's lookup starts from. This table
   * and INTERNAL_LAYOUT_ID_LOOKUP must list the same 24 layouts, or getLayoutId and getDataBinder
   * would disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 24 matches the number of entries added in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key follows the pattern layout/ plus the layout name plus _0, the same form the
      // switch in getDataBinder expects on a root view.
      sKeys.put("layout/dialog_give_free_card_0", R.layout.dialog_give_free_card);
      sKeys.put("layout/home_anchor_box_0", R.layout.home_anchor_box);
      sKeys.put("layout/live_change_anchor_dialog_0", R.layout.live_change_anchor_dialog);
      sKeys.put("layout/live_check_anchor_status_dialog_0", R.layout.live_check_anchor_status_dialog);
      sKeys.put("layout/live_daily_rewards_recharge_dialog_0", R.layout.live_daily_rewards_recharge_dialog);
      sKeys.put("layout/live_fragment_0", R.layout.live_fragment);
      sKeys.put("layout/live_layout_item_msg_0", R.layout.live_layout_item_msg);
      sKeys.put("layout/live_layout_room_bottom_panel_0", R.layout.live_layout_room_bottom_panel);
      sKeys.put("layout/live_layout_target_info_video_0", R.layout.live_layout_target_info_video);
      sKeys.put("layout/live_match_fragment_0", R.layout.live_match_fragment);
      sKeys.put("layout/live_open_auto_call_dialog_0", R.layout.live_open_auto_call_dialog);
      sKeys.put("layout/live_preview_fragment_0", R.layout.live_preview_fragment);
      sKeys.put("layout/live_real_time_status_dialog_0", R.layout.live_real_time_status_dialog);
      sKeys.put("layout/live_receive_reward_dialog_0", R.layout.live_receive_reward_dialog);
      sKeys.put("layout/live_reject_private_call_dialog_0", R.layout.live_reject_private_call_dialog);
      sKeys.put("layout/live_req_fail_dialog_0", R.layout.live_req_fail_dialog);
      sKeys.put("layout/live_sign_dialog_0", R.layout.live_sign_dialog);
      sKeys.put("layout/live_sign_dialog_item_0", R.layout.live_sign_dialog_item);
      sKeys.put("layout/live_sign_dialog_item_seven_0", R.layout.live_sign_dialog_item_seven);
      sKeys.put("layout/live_sign_in_success_dialog_0", R.layout.live_sign_in_success_dialog);
      sKeys.put("layout/live_system_float_dialog_0", R.layout.live_system_float_dialog);
      sKeys.put("layout/live_view_love_video_guest_0", R.layout.live_view_love_video_guest);
      sKeys.put("layout/live_waiting_fragment_0", R.layout.live_waiting_fragment);
      sKeys.put("layout/live_waiting_recommend_anchor_item_0", R.layout.live_waiting_recommend_anchor_item);
    }
  }
}
