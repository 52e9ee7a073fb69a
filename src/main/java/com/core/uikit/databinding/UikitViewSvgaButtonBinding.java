/*
 * A ViewBinding that only holds the view it was built with. getRoot returns that same reference
 * each time it is called.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *SVGA按钮
 */
public final class UikitViewSvgaButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitViewSvgaButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
