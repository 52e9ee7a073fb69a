/*
 * Keeps a reference to one inflated view and returns that same object from getRoot to satisfy the
 * ViewBinding interface.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *照片
 */
public final class UikitItemPhotoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitItemPhotoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
