/*
 * Minimal ViewBinding holder: the constructor stores the given view and getRoot returns exactly
 * that instance, with no child lookups.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *标签文本红点项
 */
public final class UikitItemTabLayoutTextDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitItemTabLayoutTextDotBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
