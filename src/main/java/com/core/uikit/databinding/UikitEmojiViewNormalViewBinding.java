/*
 * Adapts a single view to the ViewBinding interface: the constructor keeps the reference and
 * getRoot returns it without checks or lookups.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *表情view
 */
public final class UikitEmojiViewNormalViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitEmojiViewNormalViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
