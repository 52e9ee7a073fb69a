/*
 * Wraps one inflated view in the ViewBinding interface, with no lookups. getRoot returns the exact
 * instance passed to the constructor.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *提示气泡
 */
public final class UikitViewPromptBubbleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitViewPromptBubbleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
