/*
 * Defines the binding type for the live_fragment layout and exposes its add_root_layout
 * RelativeLayout and its liveLayout ConstraintLayout. Inflation runs through inflateInternal with
 * either the default or a caller-given binding component. The concrete binding passes the located
 * views to the constructor.
 */
package com.live.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;
import com.live.api.view.LoveVideoGuestView;

public abstract class LiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addRootLayout;

  @NonNull
  public final ConstraintLayout liveLayout;

  /**
   * Views arrive in the parameter order shown, and the concrete binding matches it by casting each
   * array slot. The two fields are final and stay fixed from here on.
   */
  public LiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addRootLayout, FrameLayout giftEffectContainer, FrameLayout giftPanelContainer,
      ImageView ivTopBlank, ConstraintLayout liveLayout, LoveVideoGuestView twoMaleView,
      LoveVideoGuestView twoPresenterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRootLayout = addRootLayout;
    this.liveLayout = liveLayout;
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding built for it, cast to
    // this abstract type.
    return ViewDataBinding.<LiveFragmentBinding>inflateInternal(inflater, R.layout.live_fragment, root, attachToRoot, component);
  }
}
