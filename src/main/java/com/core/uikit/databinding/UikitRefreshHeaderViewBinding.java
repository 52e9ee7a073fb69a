/*
 * Presents one already inflated view through the ViewBinding interface, returning from getRoot the
 * same instance the constructor received.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *刷新标头view
 */
public final class UikitRefreshHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitRefreshHeaderViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
