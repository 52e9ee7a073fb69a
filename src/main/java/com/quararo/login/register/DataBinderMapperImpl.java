/*
 * Does the same lookup work for the register module, but lists eighteen dependency mappers. Both
 * tables are empty apart from binding id 0. Because of that, neither getDataBinder overload
 * reaches its tag check, both return null, and getLayoutId returns 0.
 */
package com.quararo.login.register;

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
   * If any entry here mapped to a value above 0, both getDataBinder overloads would require that
   * layout's view to carry a tag.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guards the views[0] read below; without it, an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test runs before unboxing, so a tag that is not in the map returns 0 instead of
    // throwing when a null Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the eighteen mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralnevan.core.DataBinderMapperImpl());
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
    result.add(new com.core.permission.DataBinderMapperImpl());
    result.add(new com.core.uikit.DataBinderMapperImpl());
    result.add(new com.core.uikit.selector.DataBinderMapperImpl());
    result.add(new com.quararo.config.config_api.DataBinderMapperImpl());
    result.add(new com.quararo.login.common.DataBinderMapperImpl());
    result.add(new com.fendarel.android.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the only entry: id 0 maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
