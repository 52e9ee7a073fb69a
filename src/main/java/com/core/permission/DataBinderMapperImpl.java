/*
 * Maps the permission module's single layout, activity_permission, to its binding class. A layout
 * id and its inflated root go in, and the binding comes out. The root's tag is checked first, so a
 * root inflated from another layout version is rejected.
 */
package com.core.permission;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityPermissionBinding;

/**
 * Binding lookup for the permission module: activity_permission, whose root is tagged
 * "layout/activity_permission_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_ACTIVITY_PERMISSION = "layout/activity_permission_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.activity_permission) {
      return null;
    }
    // An untagged or wrongly tagged root throws, rather than building a binding over the wrong
    // views.
    if (!TAG_ACTIVITY_PERMISSION.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + view.getTag());
    }
    return new ActivityPermissionBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only a single root is accepted; a null array, an empty one or several roots give null.
    return views == null || views.length != 1 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse lookup of the tag; any other tag, including null, gives 0.
    return TAG_ACTIVITY_PERMISSION.equals(tag) ? R.layout.activity_permission : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here ("_all"); every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
