/*
 * Wraps a single view for use as a ViewBinding. Nothing is looked up or validated; getRoot simply
 * returns the constructor's view.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *照片标记
 */
public final class UikitItemPhotoMarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitItemPhotoMarkBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
