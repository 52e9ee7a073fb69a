/*
 * Wraps a view supplied by the caller so it can be passed around as a ViewBinding, with getRoot
 * returning the stored instance.
 */
package com.member.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding with only its root view.
 */
public final class LayoutTextCommonDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public LayoutTextCommonDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
