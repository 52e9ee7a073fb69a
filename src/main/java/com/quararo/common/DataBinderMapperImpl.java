/*
 * Acts as this module's data binding mapper while declaring no layouts of its own: its lookups
 * come back empty, and collectDependencies supplies the mappers of the modules it builds on. Both
 * getDataBinder overloads read layoutIds, getLayoutId reads LayoutTagMap, and convertBrIdToString
 * reads BrIdNameMap.
 */
package com.quararo.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty, so get returns the default 0 for any layout id and neither overload gets past
   * its > 0 check; both then return null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of eight fresh mapper instances on each call; the capacity equals the
    // eight adds.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(8);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.core.common.DataBinderMapperImpl());
    dependencies.add(new com.core.common.bean.DataBinderMapperImpl());
    dependencies.add(new com.core.im.common.DataBinderMapperImpl());
    dependencies.add(new com.core.im.rongim.DataBinderMapperImpl());
    dependencies.add(new com.core.member.DataBinderMapperImpl());
    dependencies.add(new com.core.navigation.DataBinderMapperImpl());
    dependencies.add(new msg.msg_common.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null or empty array returns null before views[0] is read.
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
    // Null and unknown tags both give 0; while the map is empty, every tag is unknown.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so only id 0 resolves, to "_all".
    String tmpVal = BrIdNameMap.brIdToName.get(localId);
    return tmpVal;
  }

  public static class BrIdNameMap {
    public final static SparseArray<String> brIdToName = new SparseArray<String>(1);
    static {
      brIdToName.put(0, "_all");
    }
  }

  public static class LayoutTagMap {
    public static final java.util.HashMap<String, Integer> tagToLayoutId = new java.util.HashMap<String, Integer>(0);
  }
}
