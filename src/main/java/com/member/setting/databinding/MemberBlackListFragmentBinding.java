/*
 * Exposes typed references to the views of the member_black_list_fragment layout, including the
 * binding of the included empty-data layout, and inflates that layout through the data binding
 * library. The concrete subclass fills the fields from the mapped views, and callers use the
 * static inflate methods and then read the fields.
 */
package com.member.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitTitleBar;
import com.member.setting.R;

public abstract class MemberBlackListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MemberEmptyDataBinding memberEmptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiKitTitleBar titleBar;

  public MemberBlackListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MemberEmptyDataBinding memberEmptyData, UiKitLoadingView loading,
      RecyclerView recyclerView, UiKitTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberEmptyData = memberEmptyData;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MemberBlackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the library's default binding component to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberBlackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding class
    // registered for that layout, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_black_list_fragment, parent, attachToParent, component);
  }
}
