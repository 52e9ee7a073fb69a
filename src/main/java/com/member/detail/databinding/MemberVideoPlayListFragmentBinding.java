/*
 * Declares the data-binding type for member_video_play_list_fragment, exposing its ViewPager2 as
 * viewPager while a concrete subclass supplies the binding logic. Both inflate overloads create
 * the layout with no parent and no attach, so the caller must add the returned root to a container
 * itself.
 */
package com.member.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.member.detail.R;

public abstract class MemberVideoPlayListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  public MemberVideoPlayListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static MemberVideoPlayListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberVideoPlayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_video_play_list_fragment, null, false, component);
  }
}
