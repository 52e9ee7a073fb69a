/*
 * Supplies the data binding mapper for the Facebook login module, which maps no layouts of its
 * own. collectDependencies returns new instances of ten mappers, among them the one for the common
 * login module. Because layoutIds and LayoutIdMap are empty, getDataBinder returns null for every
 * layout and getLayoutId returns 0 for every tag.
 */
package com.quararo.login.facebook;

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
   * Holds no entries, so get returns 0 for any layout id and the tag checks below never run.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Capacity 10 matches the ten mappers added below, including the one from
      // com.quararo.login.common.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.ralnevan.core.DataBinderMapperImpl());
      result.add(new com.base.log.DataBinderMapperImpl());
      result.add(new com.base.network.DataBinderMapperImpl());
      result.add(new com.core.common.DataBinderMapperImpl());
      result.add(new com.core.common.bean.DataBinderMapperImpl());
      result.add(new com.facebook.DataBinderMapperImpl());
      result.add(new com.facebook.core.DataBinderMapperImpl());
      result.add(new com.facebook.login.DataBinderMapperImpl());
      result.add(new com.quararo.login.common.DataBinderMapperImpl());
      return result;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A positive entry would require a layout tag on the view, and a missing tag would raise
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // Returning early avoids reading views[0] from a null or empty array.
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
    // Ids other than 0 are absent, so SparseArray.get returns null for them.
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
