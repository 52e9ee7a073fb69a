/*
 * Resolves Android data binding objects for this module's layouts. getDataBinder turns a layout
 * resource id into a local index from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the view's tag against the expected "layout/<name>_0" string and constructs the matching binding
 * class. InnerLayoutIdLookup maps the other way, from tag string to resource id, and InnerBrLookup
 * turns binding variable ids into names. collectDependencies adds the mapper from
 * com.member.common to the result. Every lookup table is filled in a static initializer when its
 * class loads, and no method here writes to them afterwards.
 */
package com.member;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder therefore reads 0 as "not a layout of this module", so no constant here may ever
   * be 0.
   */
  private static final int LAYOUT_DIALOGAUTHFAILURELAYOUT = 1;

  private static final int LAYOUT_DIALOGCOLLECTEMAIL = 2;

  private static final int LAYOUT_MEMBERBACKPACKFRAGMENT = 3;

  private static final int LAYOUT_MEMBERBLACKLISTFRAGMENT = 4;

  private static final int LAYOUT_MEMBERBLACKLISTITEM = 5;

  private static final int LAYOUT_MEMBEREDITINFOITEMGALLARYLAYOUT = 6;

  private static final int LAYOUT_MEMBEREMPTYDATA = 7;

  private static final int LAYOUT_MEMBERFRAGMENTBASEINFO = 8;

  private static final int LAYOUT_MEMBERFRAGMENTDELETEACCOUNT = 9;

  private static final int LAYOUT_MEMBERFRAGMENTDETAIL2 = 10;

  private static final int LAYOUT_MEMBERFRAGMENTPHONEINPUT = 11;

  private static final int LAYOUT_MEMBERFRAGMENTSETPASSWORD = 12;

  private static final int LAYOUT_MEMBERFRAGMENTSETTING = 13;

  private static final int LAYOUT_MEMBERFRAGMENTSETTINGMORE = 14;

  private static final int LAYOUT_MEMBERFRAGMENTTABMEMBER = 15;

  private static final int LAYOUT_MEMBERITEMCHUMIMAGE = 16;

  private static final int LAYOUT_MEMBERITEMSMALLIMAGE = 17;

  private static final int LAYOUT_MEMBERITEMVIDEO = 18;

  private static final int LAYOUT_MEMBERITEMVIDEOLAYOUT = 19;

  private static final int LAYOUT_MEMBERPROPSFRAGMENT = 20;

  private static final int LAYOUT_MEMBERPROPSITEM = 21;

  /**
   * This is the highest index, so the constants run 1 through 22 with no gaps. Each one must be
   * both registered in the static block below and handled by a switch case in getDataBinder.
   */
  private static final int LAYOUT_MEMBERVIDEOPLAYLISTFRAGMENT = 22;

  // Maps layout resource ids to the local indices used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Example: R.layout.dialog_auth_failure_layout is stored with value 1, so getDataBinder's
    // lookup for that resource id yields 1 and selects the LAYOUT_DIALOGAUTHFAILURELAYOUT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.dialog_auth_failure_layout, LAYOUT_DIALOGAUTHFAILURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.dialog_collect_email, LAYOUT_DIALOGCOLLECTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_backpack_fragment, LAYOUT_MEMBERBACKPACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_black_list_fragment, LAYOUT_MEMBERBLACKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_black_list_item, LAYOUT_MEMBERBLACKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_edit_info_item_gallary_layout, LAYOUT_MEMBEREDITINFOITEMGALLARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_empty_data, LAYOUT_MEMBEREMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_fragment_baseinfo, LAYOUT_MEMBERFRAGMENTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_fragment_delete_account, LAYOUT_MEMBERFRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_fragment_detail2, LAYOUT_MEMBERFRAGMENTDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_fragment_phone_input, LAYOUT_MEMBERFRAGMENTPHONEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_fragment_set_password, LAYOUT_MEMBERFRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_fragment_setting, LAYOUT_MEMBERFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_fragment_setting_more, LAYOUT_MEMBERFRAGMENTSETTINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_fragment_tab_member, LAYOUT_MEMBERFRAGMENTTABMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_item_chum_image, LAYOUT_MEMBERITEMCHUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_item_small_image, LAYOUT_MEMBERITEMSMALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_item_video, LAYOUT_MEMBERITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_item_video_layout, LAYOUT_MEMBERITEMVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_props_fragment, LAYOUT_MEMBERPROPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_props_item, LAYOUT_MEMBERPROPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.R.layout.member_video_play_list_fragment, LAYOUT_MEMBERVIDEOPLAYLISTFRAGMENT);
  }

  /**
   * Returns a fresh one-element list on each call, holding a new com.member.common mapper. The
   * data binding framework also consults the returned mappers, so layouts defined there can be
   * resolved without being listed in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.member.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The layout id is first reduced to a local
   * index. Unknown ids give 0 and fall through to return null, so another mapper can handle them.
   * Known ids require a non-null tag that equals the expected string exactly, otherwise an
   * exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this module. Every other id skips the tag check
    // entirely, including ids of layouts owned by the dependency mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs before the switch, so a missing tag fails with the same
      // RuntimeException whichever layout was requested.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with one literal, construct one
      // binding class on a match, and otherwise throw IllegalArgumentException with the received
      // tag appended. Because the literal's equals is called, a non-String tag simply fails the
      // comparison instead of throwing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAUTHFAILURELAYOUT: {
          // Trace: layoutId is R.layout.dialog_auth_failure_layout, which gives local index 1. A
          // tag of "layout/dialog_auth_failure_layout_0" then returns an
          // AuthFailureDialogBindingImpl. Any other tag, even another string naming the same
          // layout, reaches the throw below.
          if ("layout/dialog_auth_failure_layout_0".equals(tag)) {
            return new member.binding.AuthFailureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_failure_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLLECTEMAIL: {
          if ("layout/dialog_collect_email_0".equals(tag)) {
            // The binding class is chosen by local index, not by layout name, so each case must
            // stay paired with the constant registered for its layout in the static block.
            return new member.binding.PopupContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collect_email is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERBACKPACKFRAGMENT: {
          if ("layout/member_backpack_fragment_0".equals(tag)) {
            return new member.binding.MagicIndicatorPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_backpack_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERBLACKLISTFRAGMENT: {
          if ("layout/member_black_list_fragment_0".equals(tag)) {
            return new member.binding.BlackListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_black_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERBLACKLISTITEM: {
          if ("layout/member_black_list_item_0".equals(tag)) {
            return new member.binding.BlackListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_black_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBEREDITINFOITEMGALLARYLAYOUT: {
          if ("layout/member_edit_info_item_gallary_layout_0".equals(tag)) {
            // Matching here works exactly as in the other cases. Only the tag literal and the
            // constructed class differ.
            return new member.binding.FailureStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_edit_info_item_gallary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBEREMPTYDATA: {
          if ("layout/member_empty_data_0".equals(tag)) {
            return new member.binding.EmptyDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTBASEINFO: {
          if ("layout/member_fragment_baseinfo_0".equals(tag)) {
            return new member.binding.UserInformationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_baseinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTDELETEACCOUNT: {
          if ("layout/member_fragment_delete_account_0".equals(tag)) {
            return new member.binding.DeleteAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTDETAIL2: {
          if ("layout/member_fragment_detail2_0".equals(tag)) {
            return new member.binding.MemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTPHONEINPUT: {
          if ("layout/member_fragment_phone_input_0".equals(tag)) {
            return new member.binding.PhoneInputFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_phone_input is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTSETPASSWORD: {
          if ("layout/member_fragment_set_password_0".equals(tag)) {
            return new member.binding.SetPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTSETTING: {
          if ("layout/member_fragment_setting_0".equals(tag)) {
            return new member.binding.SettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTSETTINGMORE: {
          if ("layout/member_fragment_setting_more_0".equals(tag)) {
            return new member.binding.AccountSafetyFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_setting_more is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTTABMEMBER: {
          if ("layout/member_fragment_tab_member_0".equals(tag)) {
            // As in every case, the binding constructor receives the component and the root view
            // unchanged from the caller.
            return new member.binding.ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_tab_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMCHUMIMAGE: {
          if ("layout/member_item_chum_image_0".equals(tag)) {
            return new member.binding.CpAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_chum_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMSMALLIMAGE: {
          if ("layout/member_item_small_image_0".equals(tag)) {
            return new member.binding.ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_small_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMVIDEO: {
          if ("layout/member_item_video_0".equals(tag)) {
            return new member.binding.MemberIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMVIDEOLAYOUT: {
          if ("layout/member_item_video_layout_0".equals(tag)) {
            return new member.binding.VideoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERPROPSFRAGMENT: {
          if ("layout/member_props_fragment_0".equals(tag)) {
            return new member.binding.PropsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_props_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERPROPSITEM: {
          if ("layout/member_props_item_0".equals(tag)) {
            return new member.binding.PropsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_props_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERVIDEOPLAYLISTFRAGMENT: {
          if ("layout/member_video_play_list_fragment_0".equals(tag)) {
            // This is the last case. The switch has no default, but that branch is unreachable,
            // because any positive index comes from the table and each table value has a case.
            return new member.binding.VideoPlayListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_video_play_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP. Every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Converts a root tag string back to its layout resource id using InnerLayoutIdLookup. Both a
   * null tag and an unknown tag give 0, which serves as the "not found" value. Example:
   * "layout/member_props_item_0" returns R.layout.member_props_item, while
   * "layout/member_props_item_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what keeps a null tag from being looked
    // up at all.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing, because auto-unboxing a missing entry would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. With the two entries in InnerBrLookup, 0 gives "_all"
   * and 1 gives "model". SparseArray.get returns null for any other id, and that null is passed to
   * the caller as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array and
   * for unknown layouts. For a layout of this module it still requires the first view to carry a
   * tag and throws a RuntimeException if that tag is null. On every path that does not throw, it
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is examined. A null first element makes getTag throw a
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of the binding variable ids used by convertBrIdToString. The array is sized
   * for its two entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the data binding convention for "all properties", and id 1 is the only variable
      // named in this module.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag string instead of the local index,
   * and read only by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Created with a raw HashMap constructor, so the element types come only from the declared
     * field type. The 22 entries all have String keys and Integer values.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap(22);

    static {
      // Each key must be identical to the literal compared in the matching getDataBinder case. If
      // a key differs, getLayoutId returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/dialog_auth_failure_layout_0", com.member.R.layout.dialog_auth_failure_layout);
      sKeys.put("layout/dialog_collect_email_0", com.member.R.layout.dialog_collect_email);
      sKeys.put("layout/member_backpack_fragment_0", com.member.R.layout.member_backpack_fragment);
      sKeys.put("layout/member_black_list_fragment_0", com.member.R.layout.member_black_list_fragment);
      sKeys.put("layout/member_black_list_item_0", com.member.R.layout.member_black_list_item);
      sKeys.put("layout/member_edit_info_item_gallary_layout_0", com.member.R.layout.member_edit_info_item_gallary_layout);
      sKeys.put("layout/member_empty_data_0", com.member.R.layout.member_empty_data);
      sKeys.put("layout/member_fragment_baseinfo_0", com.member.R.layout.member_fragment_baseinfo);
      sKeys.put("layout/member_fragment_delete_account_0", com.member.R.layout.member_fragment_delete_account);
      sKeys.put("layout/member_fragment_detail2_0", com.member.R.layout.member_fragment_detail2);
      sKeys.put("layout/member_fragment_phone_input_0", com.member.R.layout.member_fragment_phone_input);
      sKeys.put("layout/member_fragment_set_password_0", com.member.R.layout.member_fragment_set_password);
      sKeys.put("layout/member_fragment_setting_0", com.member.R.layout.member_fragment_setting);
      sKeys.put("layout/member_fragment_setting_more_0", com.member.R.layout.member_fragment_setting_more);
      sKeys.put("layout/member_fragment_tab_member_0", com.member.R.layout.member_fragment_tab_member);
      sKeys.put("layout/member_item_chum_image_0", com.member.R.layout.member_item_chum_image);
      sKeys.put("layout/member_item_small_image_0", com.member.R.layout.member_item_small_image);
      sKeys.put("layout/member_item_video_0", com.member.R.layout.member_item_video);
      sKeys.put("layout/member_item_video_layout_0", com.member.R.layout.member_item_video_layout);
      sKeys.put("layout/member_props_fragment_0", com.member.R.layout.member_props_fragment);
      sKeys.put("layout/member_props_item_0", com.member.R.layout.member_props_item);
      // This is the last of 22 entries, one for each layout constant, so the two tables cover the
      // same set of layouts.
      sKeys.put("layout/member_video_play_list_fragment_0", com.member.R.layout.member_video_play_list_fragment);
    }
  }
}
