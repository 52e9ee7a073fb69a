/*
 * Base binding for the main tab screen. It keeps final references to the root constraint layout, a
 * mask-layer frame, a view pager that cannot be scrolled, and two plain views. The static inflate
 * methods turn the live_tab_main_fragment layout into an instance of this type, using the default
 * data-binding component unless one is given.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.view.UnScrollableViewPager;

public abstract class LiveTabMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final FrameLayout maskLayerContainer;
  @NonNull
  public final UnScrollableViewPager viewPager;
  @NonNull
  public final View zenraToView;
  @NonNull
  public final View liveMatchView;

  /**
   * All five views are supplied by the subclass, already looked up and cast, and are stored after
   * the base constructor receives the root and the field count.
   */
  public LiveTabMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout maskLayerContainer, UnScrollableViewPager viewPager,
      View zenraToView, View liveMatchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.maskLayerContainer = maskLayerContainer;
    this.viewPager = viewPager;
    this.zenraToView = zenraToView;
    this.liveMatchView = liveMatchView;
  }

  /**
   * Uses DataBindingUtil's default component, which is whatever the app set as the default and may
   * be null.
   */
  @NonNull
  public static LiveTabMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the component straight through to inflateInternal, which inflates the layout into the
   * parent (attached only when attachToParent is true) and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static LiveTabMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on the binding created for live_tab_main_fragment being of this type.
    return (LiveTabMainFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.quararo.iwee.live.live.R.layout.live_tab_main_fragment, parent, attachToParent, component);
  }
}
