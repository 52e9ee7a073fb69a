/*
 * Registers a data binding mapper for the config_api module, which holds no layouts, so both
 * getDataBinder overloads return null and getLayoutId returns 0. collectDependencies lists five
 * mappers of the modules it relies on. The static tables layoutIds, LayoutTagMap and BrIdNameMap
 * are what each lookup reads.
 */
package com.quararo.config.config_api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five entries, matching the capacity; unlike the common module's list, it leaves out the
    // com.core.im.common, com.core.im.rongim and msg.msg_common mappers.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(5);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.core.common.DataBinderMapperImpl());
    dependencies.add(new com.core.common.bean.DataBinderMapperImpl());
    dependencies.add(new com.core.member.DataBinderMapperImpl());
    dependencies.add(new com.core.navigation.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // layoutIds is empty from the start, so get yields 0 and execution skips straight to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag returns 0 before the lookup; an absent key returns 0 instead of unboxing null.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameMap.brIdToName.get(localId);
    return tmpVal;
  }

  public static class BrIdNameMap {
    /**
     * Built the first time BrIdNameMap is used; only id 0 has a name.
     */
    public final static SparseArray<String> brIdToName = new SparseArray<String>(1);
    static {
      brIdToName.put(0, "_all");
    }
  }

  public static class LayoutTagMap {
    public static final java.util.HashMap<String, Integer> tagToLayoutId = new java.util.HashMap<String, Integer>(0);
  }
}
