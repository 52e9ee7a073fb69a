/*
 * Stores a single inflated view and exposes it through getRoot. No children are looked up or
 * checked, so construction cannot fail on layout contents.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *底部导航栏视图
 */
public final class UikitViewBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitViewBottomNavigationBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
