/*
 * Wraps a RelativeLayout root in a ViewBinding; getRoot returns the exact view the private
 * constructor stored.
 */
package com.live.api.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LiveLayoutFloatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LiveLayoutFloatViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
