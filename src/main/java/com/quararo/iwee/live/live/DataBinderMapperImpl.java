/*
 * Maps this module's layout resources to their binding classes and lists the mappers of the
 * modules it builds on, among them the common and config_api mappers. A layout resource id goes
 * through layoutIds to a local constant from 1 to 21. The single-view getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string before constructing the
 * binding. LayoutTagMap runs the other way, from tag string back to resource id for getLayoutId,
 * and BrIdNameMap names binding id 0. Both layout tables are filled in static initializers and
 * list the same 21 layouts.
 */
package com.quararo.iwee.live.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.live.binding2.ExploreUserListBindingImpl;
import app.live.binding2.CamFragmentBindingImpl;
import app.live.binding2.CamHistoryBindingImpl;
import app.live.binding2.MatchHistoryItemBindingImpl;
import app.live.binding2.ZenraToLikeBindingImpl;
import app.live.binding2.ZenraToMatchBindingImpl;
import app.live.binding2.ZenraToMatchLikeBindingImpl;
import app.live.binding2.LiveSearchFragmentBindingImpl;
import app.live.binding2.ZenraToSuccessFragmentBindingImpl;
import app.live.binding2.LiveGameListBinding;
import app.live.binding2.LiveGameListItemBindingImpl;
import app.live.binding2.HistoryNavBindingImpl;
import app.live.binding2.MicEvaluateBindingImpl;
import app.live.binding2.MicEvaluateDialogBindingImpl;
import app.live.binding2.GenderDialogBindingImpl;
import app.live.binding2.LiveTabFemaleListBindingImpl;
import app.live.binding2.LiveTabMainBindingImpl;
import app.live.binding2.LiveTabVideoListBindingImpl;
import app.live.binding2.LiveVideoListFragmentBindingImpl;
import app.live.binding2.LiveVideoListItemBindingImpl;
import app.live.binding2.MemberTabLiveFragmentBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "layout not from this module" in getDataBinder; each constant must stay unique and match its
   * case label.
   */
  private static final int LAYOUT_EXPLOREFRAGMENTTABUSERLIST = 1;

  private static final int LAYOUT_LIVECAMFRAGMENT = 2;

  private static final int LAYOUT_LIVECAMHISTORY = 3;

  private static final int LAYOUT_LIVECAMHISTORYITEM = 4;

  private static final int LAYOUT_LIVECAMLIKE = 5;

  private static final int LAYOUT_LIVECAMMATCHFRAGMENT = 6;

  private static final int LAYOUT_LIVECAMMATCHLIKE = 7;

  private static final int LAYOUT_LIVECAMSEARCHFRAGMENT = 8;

  private static final int LAYOUT_LIVECAMSUCCESSFRAGMENT = 9;

  private static final int LAYOUT_LIVEGAMELIST = 10;

  private static final int LAYOUT_LIVEGAMELISTITEM = 11;

  private static final int LAYOUT_LIVEHISTORYFRAGMENT = 12;

  private static final int LAYOUT_LIVEITEMMICEVALUATE = 13;

  private static final int LAYOUT_LIVEMICEVALUATEDIALOG = 14;

  private static final int LAYOUT_LIVESELECTGENDERDIALOG = 15;

  private static final int LAYOUT_LIVETABFEMALELISTFRAGMENT = 16;

  private static final int LAYOUT_LIVETABMAINFRAGMENT = 17;

  private static final int LAYOUT_LIVETABVIDEOLISTFRAGMENT = 18;

  private static final int LAYOUT_LIVEVIDEOLISTFRAGMENT = 19;

  private static final int LAYOUT_LIVEVIDEOLISTITEM = 20;

  private static final int LAYOUT_MEMBERTABLIVEFRAGMENT = 21;

  /**
   * Capacity 21 matches the 21 entries put in the static block below; keys are resource ids from
   * this module's R class, and values are the constants above.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // Each put pairs a layout resource with its local constant. A layout added here also needs a
    // case in getDataBinder and a tag entry in LayoutTagMap; without them, the lookup falls
    // through to null or getLayoutId returns 0.
    layoutIds.put(com.quararo.iwee.live.live.R.layout.explore_fragment_tab_user_list, LAYOUT_EXPLOREFRAGMENTTABUSERLIST);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_cam_fragment, LAYOUT_LIVECAMFRAGMENT);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_cam_history, LAYOUT_LIVECAMHISTORY);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_cam_history_item, LAYOUT_LIVECAMHISTORYITEM);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_cam_like, LAYOUT_LIVECAMLIKE);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_cam_match_fragment, LAYOUT_LIVECAMMATCHFRAGMENT);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_cam_match_like, LAYOUT_LIVECAMMATCHLIKE);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_cam_search_fragment, LAYOUT_LIVECAMSEARCHFRAGMENT);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_cam_success_fragment, LAYOUT_LIVECAMSUCCESSFRAGMENT);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_game_list, LAYOUT_LIVEGAMELIST);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_game_list_item, LAYOUT_LIVEGAMELISTITEM);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_history_fragment, LAYOUT_LIVEHISTORYFRAGMENT);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_item_mic_evaluate, LAYOUT_LIVEITEMMICEVALUATE);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_mic_evaluate_dialog, LAYOUT_LIVEMICEVALUATEDIALOG);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_select_gender_dialog, LAYOUT_LIVESELECTGENDERDIALOG);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_tab_female_list_fragment, LAYOUT_LIVETABFEMALELISTFRAGMENT);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_tab_main_fragment, LAYOUT_LIVETABMAINFRAGMENT);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_tab_video_list_fragment, LAYOUT_LIVETABVIDEOLISTFRAGMENT);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_video_list_fragment, LAYOUT_LIVEVIDEOLISTFRAGMENT);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.live_video_list_item, LAYOUT_LIVEVIDEOLISTITEM);
    layoutIds.put(com.quararo.iwee.live.live.R.layout.member_tab_live_fragment, LAYOUT_MEMBERTABLIVEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 matches the 18 mappers added; a new list with new instances is built on every
    // call.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(18);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.core.common.DataBinderMapperImpl());
    dependencies.add(new com.core.common.bean.DataBinderMapperImpl());
    dependencies.add(new com.core.im.rongim.DataBinderMapperImpl());
    dependencies.add(new com.core.member.DataBinderMapperImpl());
    dependencies.add(new com.core.navigation.DataBinderMapperImpl());
    dependencies.add(new com.core.pay.playstore.DataBinderMapperImpl());
    dependencies.add(new com.core.permission.DataBinderMapperImpl());
    dependencies.add(new com.core.rtc.DataBinderMapperImpl());
    dependencies.add(new com.core.rtc.common.DataBinderMapperImpl());
    dependencies.add(new com.core.uikit.DataBinderMapperImpl());
    // These two are the mappers of the common and config_api modules, whose own layout tables are
    // empty but which carry their own dependency lists.
    dependencies.add(new com.quararo.common.DataBinderMapperImpl());
    dependencies.add(new com.quararo.config.config_api.DataBinderMapperImpl());
    dependencies.add(new com.zaldanor.business.pay.api.DataBinderMapperImpl());
    dependencies.add(new com.live.api.DataBinderMapperImpl());
    dependencies.add(new com.live.makeup.DataBinderMapperImpl());
    dependencies.add(new com.member.common.DataBinderMapperImpl());
    dependencies.add(new msg.msg_common.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * Turns an inflated root view into its binding object. The resource id is first translated
   * through layoutIds, and only ids of this module go on to the tag check and the switch; other
   * ids get null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.live_game_list maps to 10, while an id not in the table maps to 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other layouts
      // may carry no tag; for this module's layouts, a missing tag throws a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string; a tag naming another layout, or a tag
      // that is not a String, fails equals and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_EXPLOREFRAGMENTTABUSERLIST: {
          // Example: a root view of explore_fragment_tab_user_list tagged
          // "layout/explore_fragment_tab_user_list_0" maps to 1 and yields an
          // ExploreUserListBindingImpl, while the same view tagged "layout/live_cam_fragment_0"
          // throws IllegalArgumentException.
          if ("layout/explore_fragment_tab_user_list_0".equals(tag)) {
            return new ExploreUserListBindingImpl(component, view);
          }
          // Unlike the null-tag check above, a present but wrong tag gives an
          // IllegalArgumentException whose message includes the received tag.
          throw new IllegalArgumentException("The tag for explore_fragment_tab_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECAMFRAGMENT: {
          if ("layout/live_cam_fragment_0".equals(tag)) {
            return new CamFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_cam_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECAMHISTORY: {
          if ("layout/live_cam_history_0".equals(tag)) {
            return new CamHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_cam_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECAMHISTORYITEM: {
          if ("layout/live_cam_history_item_0".equals(tag)) {
            // Binding class names do not follow the layout names: live_cam_history_item builds
            // MatchHistoryItemBindingImpl, so renaming either side means keeping this case in
            // step.
            return new MatchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_cam_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECAMLIKE: {
          if ("layout/live_cam_like_0".equals(tag)) {
            // Likewise, live_cam_like is bound by ZenraToLikeBindingImpl; the tag and layoutIds
            // use the layout name, not the class name.
            return new ZenraToLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_cam_like is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECAMMATCHFRAGMENT: {
          if ("layout/live_cam_match_fragment_0".equals(tag)) {
            return new ZenraToMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_cam_match_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECAMMATCHLIKE: {
          if ("layout/live_cam_match_like_0".equals(tag)) {
            return new ZenraToMatchLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_cam_match_like is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECAMSEARCHFRAGMENT: {
          if ("layout/live_cam_search_fragment_0".equals(tag)) {
            return new LiveSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_cam_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECAMSUCCESSFRAGMENT: {
          if ("layout/live_cam_success_fragment_0".equals(tag)) {
            return new ZenraToSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_cam_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEGAMELIST: {
          if ("layout/live_game_list_0".equals(tag)) {
            // This case constructs LiveGameListBinding, the one class in the switch without the
            // Impl suffix, with the same (component, view) arguments as the others.
            return new LiveGameListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEGAMELISTITEM: {
          if ("layout/live_game_list_item_0".equals(tag)) {
            return new LiveGameListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_game_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEHISTORYFRAGMENT: {
          if ("layout/live_history_fragment_0".equals(tag)) {
            // live_history_fragment is bound by HistoryNavBindingImpl, another case where layout
            // and class names differ.
            return new HistoryNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMMICEVALUATE: {
          if ("layout/live_item_mic_evaluate_0".equals(tag)) {
            return new MicEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_mic_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMICEVALUATEDIALOG: {
          if ("layout/live_mic_evaluate_dialog_0".equals(tag)) {
            return new MicEvaluateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_mic_evaluate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESELECTGENDERDIALOG: {
          if ("layout/live_select_gender_dialog_0".equals(tag)) {
            return new GenderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_select_gender_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETABFEMALELISTFRAGMENT: {
          if ("layout/live_tab_female_list_fragment_0".equals(tag)) {
            return new LiveTabFemaleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_tab_female_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETABMAINFRAGMENT: {
          if ("layout/live_tab_main_fragment_0".equals(tag)) {
            return new LiveTabMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_tab_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETABVIDEOLISTFRAGMENT: {
          if ("layout/live_tab_video_list_fragment_0".equals(tag)) {
            return new LiveTabVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_tab_video_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIDEOLISTFRAGMENT: {
          if ("layout/live_video_list_fragment_0".equals(tag)) {
            return new LiveVideoListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_video_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIDEOLISTITEM: {
          if ("layout/live_video_list_item_0".equals(tag)) {
            return new LiveVideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_video_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERTABLIVEFRAGMENT: {
          if ("layout/member_tab_live_fragment_0".equals(tag)) {
            // This is the last of the 21 cases; each one either returns or throws, so none falls
            // through to the next.
            return new MemberTabLiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_tab_live_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in layoutIds, or when it is there but matches no case
    // label.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; with no case labels in this switch, layouts from this
    // module also end at return null after that check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A layout from this module whose first view has no tag still throws here, even though a
        // tagged first view leads to null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns tag strings back into resource ids: "layout/live_game_list_0" gives
   * R.layout.live_game_list, which layoutIds in turn maps to 10.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Unboxing happens only after the null check, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only binding id 0, the "_all" entry, has a name; SparseArray.get returns null for every
    // other id.
    String tmpVal = BrIdNameMap.brIdToName.get(localId);
    return tmpVal;
  }

  public static class BrIdNameMap {
    /**
     * Held in a nested class, so the array is built on first use of BrIdNameMap rather than when
     * the mapper class loads.
     */
    public final static SparseArray<String> brIdToName = new SparseArray<String>(1);
    static {
      brIdToName.put(0, "_all");
    }
  }

  public static class LayoutTagMap {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are the same
     * resource ids used as keys in layoutIds; capacity 21 matches the 21 puts.
     */
    public static final java.util.HashMap<String, Integer> tagToLayoutId = new java.util.HashMap<String, Integer>(21);
    static {
      // Each tag is "layout/" plus the layout name plus "_0"; a changed tag must be changed here
      // and in its getDataBinder case together.
      tagToLayoutId.put("layout/explore_fragment_tab_user_list_0", com.quararo.iwee.live.live.R.layout.explore_fragment_tab_user_list);
      tagToLayoutId.put("layout/live_cam_fragment_0", com.quararo.iwee.live.live.R.layout.live_cam_fragment);
      tagToLayoutId.put("layout/live_cam_history_0", com.quararo.iwee.live.live.R.layout.live_cam_history);
      tagToLayoutId.put("layout/live_cam_history_item_0", com.quararo.iwee.live.live.R.layout.live_cam_history_item);
      tagToLayoutId.put("layout/live_cam_like_0", com.quararo.iwee.live.live.R.layout.live_cam_like);
      tagToLayoutId.put("layout/live_cam_match_fragment_0", com.quararo.iwee.live.live.R.layout.live_cam_match_fragment);
      tagToLayoutId.put("layout/live_cam_match_like_0", com.quararo.iwee.live.live.R.layout.live_cam_match_like);
      tagToLayoutId.put("layout/live_cam_search_fragment_0", com.quararo.iwee.live.live.R.layout.live_cam_search_fragment);
      tagToLayoutId.put("layout/live_cam_success_fragment_0", com.quararo.iwee.live.live.R.layout.live_cam_success_fragment);
      tagToLayoutId.put("layout/live_game_list_0", com.quararo.iwee.live.live.R.layout.live_game_list);
      tagToLayoutId.put("layout/live_game_list_item_0", com.quararo.iwee.live.live.R.layout.live_game_list_item);
      tagToLayoutId.put("layout/live_history_fragment_0", com.quararo.iwee.live.live.R.layout.live_history_fragment);
      tagToLayoutId.put("layout/live_item_mic_evaluate_0", com.quararo.iwee.live.live.R.layout.live_item_mic_evaluate);
      tagToLayoutId.put("layout/live_mic_evaluate_dialog_0", com.quararo.iwee.live.live.R.layout.live_mic_evaluate_dialog);
      tagToLayoutId.put("layout/live_select_gender_dialog_0", com.quararo.iwee.live.live.R.layout.live_select_gender_dialog);
      tagToLayoutId.put("layout/live_tab_female_list_fragment_0", com.quararo.iwee.live.live.R.layout.live_tab_female_list_fragment);
      tagToLayoutId.put("layout/live_tab_main_fragment_0", com.quararo.iwee.live.live.R.layout.live_tab_main_fragment);
      tagToLayoutId.put("layout/live_tab_video_list_fragment_0", com.quararo.iwee.live.live.R.layout.live_tab_video_list_fragment);
      tagToLayoutId.put("layout/live_video_list_fragment_0", com.quararo.iwee.live.live.R.layout.live_video_list_fragment);
      tagToLayoutId.put("layout/live_video_list_item_0", com.quararo.iwee.live.live.R.layout.live_video_list_item);
      tagToLayoutId.put("layout/member_tab_live_fragment_0", com.quararo.iwee.live.live.R.layout.member_tab_live_fragment);
    }
  }
}
