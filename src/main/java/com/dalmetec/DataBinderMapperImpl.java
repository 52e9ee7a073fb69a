/*
 * Serves as this module's data-binding mapper while registering no layouts of its own. The layout
 * lookup and the layoutIds table are empty, so both getDataBinder overloads end by returning null
 * and getLayoutId returns 0 for any tag. collectDependencies returns a fresh instance of each of
 * nineteen library-module mappers. BrIdMap holds one entry, so convertBrIdToString resolves only
 * id 0.
 */
package com.dalmetec;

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
   * Nothing is ever put here, so get returns the SparseIntArray default 0 for every layout id, and
   * the localizedLayoutId > 0 branches below are never entered.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 19 equals the number of mappers added below; each call builds new instances
    // rather than reusing earlier ones.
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
    result.add(new com.quararo.common.DataBinderMapperImpl());
    result.add(new com.quararo.config.config_api.DataBinderMapperImpl());
    result.add(new com.quararo.iwee.live.live.DataBinderMapperImpl());
    result.add(new com.member.common.DataBinderMapperImpl());
    result.add(new com.fendarel.android.DataBinderMapperImpl());
    result.add(new msg.msg_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the lookup empty this is 0, so the tag check is skipped and the method returns null,
    // meaning this mapper supplies no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // layoutIds is empty, so this lookup returns null and the ternary below turns it into 0
    // instead of unboxing null into a NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, giving "_all"; any other id returns null rather than throwing.
    String tmpVal = BrIdMap.brIds.get(localId);
    return tmpVal;
  }

  public static class BrIdMap {
    public static final SparseArray<String> brIds = new SparseArray<String>(1);

    static {
      brIds.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
