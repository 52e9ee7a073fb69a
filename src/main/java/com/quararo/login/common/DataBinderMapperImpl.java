/*
 * Supplies the data binding mapper for this login module, which registers no layouts of its own.
 * collectDependencies returns new instances of twelve mappers for the libraries the module uses.
 * Because layoutIds and LayoutIdMap are empty, both getDataBinder overloads always return null and
 * getLayoutId always returns 0. convertBrIdToString names only id 0.
 */
package com.quararo.login.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ALL")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds no entries, so get returns 0 for every layout id and the tag checks below are skipped.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Capacity 12 matches the twelve mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.base.common.DataBinderMapperImpl());
      result.add(new com.base.log.DataBinderMapperImpl());
      result.add(new com.base.media.imageloader.DataBinderMapperImpl());
      result.add(new com.base.storage.DataBinderMapperImpl());
      result.add(new com.core.analysis.DataBinderMapperImpl());
      result.add(new com.core.common.DataBinderMapperImpl());
      result.add(new com.core.common.bean.DataBinderMapperImpl());
      result.add(new com.core.navigation.DataBinderMapperImpl());
      result.add(new com.core.uikit.DataBinderMapperImpl());
      result.add(new com.quararo.config.config_api.DataBinderMapperImpl());
      result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
      return result;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A positive entry would require the root view to carry a layout tag, and an untagged view
      // would raise RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0.
    String tmpVal = BrIdStrings.names.get(localId);
    return tmpVal;
  }

  /**
   * Maps layout tags to layout ids.
   */
  public static class LayoutIdMap {
    public static final HashMap<String,Integer> layouts = new HashMap<String,Integer>(0);
  }

  /**
   * Maps BR ids to their names.
   */
  public static class BrIdStrings {
    public static final SparseArray<String> names = new SparseArray<String>(1);
    static {
      // Id 0 is named _all, the id data binding uses to stand for every property at once.
      names.put(0, "_all");
    }
  }

}
