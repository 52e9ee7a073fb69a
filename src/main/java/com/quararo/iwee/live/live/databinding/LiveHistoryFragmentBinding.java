/*
 * Holds final, typed references to the views of the live_history_fragment layout: a
 * ConstraintLayout, an ImageView, a TabLayout, a TextView, three plain Views and a ViewPager.
 * Callers read these fields directly after inflation. The two static inflate methods chain
 * together. The three-argument one fills in the default component, and the four-argument one hands
 * the layout id to ViewDataBinding.inflateInternal, which returns the binding for that layout.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quararo.iwee.live.live.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LiveHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vTablayoutCenter;

  @NonNull
  public final View vTitlebarBg;

  @NonNull
  public final ViewPager viewpager;

  /**
   * A subclass must pass the views in exactly this parameter order. vIndicator, vTablayoutCenter
   * and vTitlebarBg are all plain Views, so swapping two of them still compiles but binds the
   * wrong view.
   */
  public LiveHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivNavBack, TabLayout tabLayout,
      TextView tvHistoryTitle, View vIndicator, View vTablayoutCenter, View vTitlebarBg,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivNavBack = ivNavBack;
    this.tabLayout = tabLayout;
    this.tvHistoryTitle = tvHistoryTitle;
    this.vIndicator = vIndicator;
    this.vTablayoutCenter = vTablayoutCenter;
    this.vTitlebarBg = vTitlebarBg;
    this.viewpager = viewpager;
  }

  @NonNull
  public static LiveHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() so callers need not supply
    // one. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated, and callers normally reach it through the three-argument form;
   * component may be null.
   */
  @NonNull
  
  @Deprecated
  public static LiveHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.live_history_fragment alone decides which layout resource is inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_history_fragment, root, attachToRoot, component);
  }
}
