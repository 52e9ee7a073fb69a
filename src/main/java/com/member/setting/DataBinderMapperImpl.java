/*
 * Resolves layout resource IDs and layout tags to the data-binding classes for this module's four
 * binding layouts, and lists the mappers of other modules. getDataBinder first turns the resource
 * ID into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the view's tag
 * names the expected layout before constructing the binding. getLayoutId runs the other way, from
 * a tag string to a resource ID, and convertBrIdToString maps binding variable IDs to names.
 * Unknown layouts yield null or 0 rather than an error.
 */
package com.member.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.setting.databinding.MemberBlackListFragmentBindingImpl;
import com.member.setting.databinding.MemberBlackListItemBindingImpl;
import com.member.setting.databinding.MemberEmptyDataBindingImpl;
import com.member.setting.databinding.MemberFragmentSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_MEMBERBLACKLISTFRAGMENT = 1;

  private static final int LAYOUT_MEMBERBLACKLISTITEM = 2;

  private static final int LAYOUT_MEMBEREMPTYDATA = 3;

  private static final int LAYOUT_MEMBERFRAGMENTSETTING = 4;

  /**
   * Keys are R.layout values and values are the local codes above; the initial capacity matches
   * the four entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_black_list_fragment, LAYOUT_MEMBERBLACKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_black_list_item, LAYOUT_MEMBERBLACKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_empty_data, LAYOUT_MEMBEREMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_setting, LAYOUT_MEMBERFRAGMENTSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID not in the table gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag records which layout produced the view; without it the binding class cannot
      // be chosen, so the method throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MEMBERBLACKLISTFRAGMENT: {
          // Only this exact tag string is accepted; any other tag for this layout throws with the
          // received value, so each layout and its tag must stay in step.
          if ("layout/member_black_list_fragment_0".equals(tag)) {
            return new MemberBlackListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_black_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERBLACKLISTITEM: {
          if ("layout/member_black_list_item_0".equals(tag)) {
            return new MemberBlackListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_black_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBEREMPTYDATA: {
          if ("layout/member_empty_data_0".equals(tag)) {
            return new MemberEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTSETTING: {
          if ("layout/member_fragment_setting_0".equals(tag)) {
            return new MemberFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: for a known layout a missing tag throws, and in
      // every other case the method returns null, since no layout here builds a binding from
      // several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key gives null, which becomes 0 instead of
    // failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0, the only entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; the capacity of 19 equals the number added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.common.DataBinderMapperImpl());
    result.add(new com.base.log.DataBinderMapperImpl());
    result.add(new com.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.base.network.DataBinderMapperImpl());
    result.add(new com.base.storage.DataBinderMapperImpl());
    result.add(new com.core.analysis.DataBinderMapperImpl());
    result.add(new com.core.common.DataBinderMapperImpl());
    result.add(new com.core.common.bean.DataBinderMapperImpl());
    result.add(new com.core.member.DataBinderMapperImpl());
    result.add(new com.core.navigation.DataBinderMapperImpl());
    result.add(new com.core.uikit.DataBinderMapperImpl());
    result.add(new com.core.uikit.selector.DataBinderMapperImpl());
    result.add(new com.core.update.DataBinderMapperImpl());
    result.add(new com.quararo.common.DataBinderMapperImpl());
    result.add(new com.quararo.config.config_api.DataBinderMapperImpl());
    result.add(new com.quararo.login.common.DataBinderMapperImpl());
    result.add(new com.member.common.DataBinderMapperImpl());
    result.add(new com.fendarel.android.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 maps to "_all", the only binding variable name this module defines.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each tag string here is one that getDataBinder accepts, mapped to the layout resource whose
     * binding it selects.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/member_black_list_fragment_0", R.layout.member_black_list_fragment);
      sKeys.put("layout/member_black_list_item_0", R.layout.member_black_list_item);
      sKeys.put("layout/member_empty_data_0", R.layout.member_empty_data);
      sKeys.put("layout/member_fragment_setting_0", R.layout.member_fragment_setting);
    }
  }
}
