/*
 * Base binding for a tabbed video list screen. It keeps the root constraint layout, a Material
 * TabLayout, a history title text and a pager that cannot be scrolled. The static inflate methods
 * create an instance from the live_tab_video_list_fragment layout, falling back to the default
 * data-binding component when none is passed.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UnscrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class LiveTabVideoListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView historyTitle;
  @NonNull
  public final UnscrollViewPager videoListPager;

  /**
   * The four views are given by the subclass, already resolved and cast, and are kept as final
   * fields once super has the root and the field count.
   */
  public LiveTabVideoListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TabLayout tabLayout, TextView historyTitle,
      UnscrollViewPager videoListPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.historyTitle = historyTitle;
    this.videoListPager = videoListPager;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null when the app sets none.
   */
  @NonNull
  public static LiveTabVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component is forwarded unchanged. inflateInternal inflates the layout, attaches it to the
   * parent only if asked, and returns its binding.
   */
  @Deprecated
  @NonNull
  public static LiveTabVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding made for live_tab_video_list_fragment is an instance of this
    // type.
    return (LiveTabVideoListFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.quararo.iwee.live.live.R.layout.live_tab_video_list_fragment, parent, attachToParent, component);
  }
}
