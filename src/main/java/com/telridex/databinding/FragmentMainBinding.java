/*
 * Exposes the bottom navigation bar and constraint root of the fragment_main layout. inflate
 * builds the layout, optionally attached to a parent, and returns the concrete binding with both
 * fields set.
 */
package com.telridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.navigationbar.UiKitBottomNavigationBar;
import com.iweetalk.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final UiKitBottomNavigationBar bottomNavigationBar;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Also receives the two FrameLayout containers in a fixed position; the argument order must
   * match the casts in the concrete binding.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiKitBottomNavigationBar bottomNavigationBar, ConstraintLayout root,
      FrameLayout giftEffectContainer, FrameLayout tabContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.root = root;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot,
        component);
  }
}
