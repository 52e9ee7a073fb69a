/*
 * Resolves the data-binding layouts of this module. Each of three layout resources maps to a local
 * index, the root view's tag is checked against the expected "layout/<name>_0" string, and the
 * matching generated binding is built. getLayoutId runs the reverse lookup from tag to layout
 * resource. collectDependencies lists the mappers of other packages, so the data binding library
 * can also resolve layouts those packages register. The static lookup tables are filled once at
 * class load and only read afterwards.
 */
package com.member.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.detail.databinding.MemberFragmentDetail2BindingImpl;
import com.member.detail.databinding.MemberItemVideoBindingImpl;
import com.member.detail.databinding.MemberVideoPlayListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 must
   * stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_MEMBERFRAGMENTDETAIL2 = 1;

  private static final int LAYOUT_MEMBERITEMVIDEO = 2;

  private static final int LAYOUT_MEMBERVIDEOPLAYLISTFRAGMENT = 3;

  /**
   * Filled in the static block, so it is ready before any getDataBinder call. Its three entries
   * must match the switch cases below and the tags in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.detail.R.layout.member_fragment_detail2, LAYOUT_MEMBERFRAGMENTDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.detail.R.layout.member_item_video, LAYOUT_MEMBERITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.member.detail.R.layout.member_video_play_list_fragment, LAYOUT_MEMBERVIDEOPLAYLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id of another module the lookup yields 0, the branch is skipped and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated from one of these layouts carries its layout tag on the root. A missing
      // tag is treated as an error instead of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MEMBERFRAGMENTDETAIL2: {
          // Only the exact "_0" tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException that includes the received value.
          if("layout/member_fragment_detail2_0".equals(tag)) {
            return new MemberFragmentDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMVIDEO: {
          if("layout/member_item_video_0".equals(tag)) {
            return new MemberItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERVIDEOPLAYLISTFRAGMENT: {
          if("layout/member_video_play_list_fragment_0".equals(tag)) {
            return new MemberVideoPlayListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_video_play_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: a null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is inspected. After that check the method returns null for this
    // module's layouts as well.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unregistered tag, so callers can read 0 as "not a
    // layout of this module".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key registered in
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call. The initial capacity 23 equals the number of mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.common.DataBinderMapperImpl());
    result.add(new com.base.log.DataBinderMapperImpl());
    result.add(new com.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.base.network.DataBinderMapperImpl());
    result.add(new com.base.storage.DataBinderMapperImpl());
    result.add(new com.business.gift.api.DataBinderMapperImpl());
    result.add(new com.business.gift.common.DataBinderMapperImpl());
    result.add(new com.business.gift.download.DataBinderMapperImpl());
    result.add(new com.business.gift.effect.DataBinderMapperImpl());
    result.add(new com.business.gift.panel.DataBinderMapperImpl());
    result.add(new com.core.analysis.DataBinderMapperImpl());
    result.add(new com.core.common.DataBinderMapperImpl());
    result.add(new com.core.common.bean.DataBinderMapperImpl());
    result.add(new com.core.member.DataBinderMapperImpl());
    result.add(new com.core.navigation.DataBinderMapperImpl());
    result.add(new com.core.uikit.DataBinderMapperImpl());
    result.add(new com.core.uikit.selector.DataBinderMapperImpl());
    result.add(new com.quararo.common.DataBinderMapperImpl());
    result.add(new com.quararo.config.config_api.DataBinderMapperImpl());
    result.add(new com.member.common.DataBinderMapperImpl());
    result.add(new com.fendarel.android.DataBinderMapperImpl());
    result.add(new msg.msg_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id table: id 0 names "_all", and no other variable ids are registered.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from root-view tag string to R.layout id; getLayoutId
   * reads it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/member_fragment_detail2_0", com.member.detail.R.layout.member_fragment_detail2);
      sKeys.put("layout/member_item_video_0", com.member.detail.R.layout.member_item_video);
      sKeys.put("layout/member_video_play_list_fragment_0", com.member.detail.R.layout.member_video_play_list_fragment);
    }
  }
}
