/*
 * Data-binding mapper for the report module. It owns no binding classes itself, so its own layout
 * and tag lookups come back empty and only BR id 0 has a name. Binding work is delegated through
 * `collectDependencies` to the mappers of the libraries and modules it lists. Its lookup tables
 * are static and shared by all instances.
 */
package com.quararo.report;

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
  // This module has no data-binding layouts, so the lookup is empty.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, with its capacity sized to the eleven mappers added
    // below.
    ArrayList<DataBinderMapper> list = new ArrayList<>(11);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.base.common.DataBinderMapperImpl());
    list.add(new com.base.log.DataBinderMapperImpl());
    list.add(new com.base.network.DataBinderMapperImpl());
    list.add(new com.core.common.DataBinderMapperImpl());
    list.add(new com.core.common.bean.DataBinderMapperImpl());
    list.add(new com.core.member.DataBinderMapperImpl());
    list.add(new com.core.navigation.DataBinderMapperImpl());
    list.add(new com.core.uikit.DataBinderMapperImpl());
    list.add(new com.core.uikit.selector.DataBinderMapperImpl());
    list.add(new com.fendarel.android.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only BR id 0 is mapped, to "_all"; `SparseArray.get` returns null for any other id.
    return BrIdLookup.NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // `SparseIntArray.get` returns 0 for absent keys, so with the empty table this check never
    // throws, and the method returns null for every layout.
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // `IDS` is empty, so any non-null tag also ends in 0, the same value returned for a null tag.
    Integer layoutId = LayoutIdLookup.IDS.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. A null or empty array skips the check, and the method
    // returns null.
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> IDS = new HashMap<>(0);
  }

  public static class BrIdLookup {
    public static final SparseArray<String> NAMES = new SparseArray<>(1);

    static {
      NAMES.put(0, "_all");
    }
  }
}
