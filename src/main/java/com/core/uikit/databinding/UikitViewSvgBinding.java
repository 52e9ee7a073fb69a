/*
 * Stores one inflated view and returns it from getRoot, providing the ViewBinding interface
 * without resolving any child views.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *SVG
 */
public final class UikitViewSvgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitViewSvgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
