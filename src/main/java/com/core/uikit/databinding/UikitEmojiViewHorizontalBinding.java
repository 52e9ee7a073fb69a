/*
 * Stores the view passed to its constructor and returns that same instance from getRoot, acting as
 * a minimal ViewBinding wrapper.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *表情横向
 */
public final class UikitEmojiViewHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitEmojiViewHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
