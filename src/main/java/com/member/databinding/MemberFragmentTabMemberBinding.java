/*
 * Declares the data-binding type for the member_fragment_tab_member layout and exposes its single
 * FrameLayout, while a concrete subclass supplies the binding behaviour. Both inflate overloads
 * end in ViewDataBinding.inflateInternal; the shorter one fills in DataBindingUtil's default
 * component.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.member.R;

public abstract class MemberFragmentTabMemberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Passes the component, the root and the count of observed local fields up to ViewDataBinding
   * before it stores the view reference.
   */
  public MemberFragmentTabMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static MemberFragmentTabMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberFragmentTabMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to parent when attachToParent is true,
    // and returns the binding typed to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_fragment_tab_member, parent, attachToParent, component);
  }
}
