/*
 * Wraps a FrameLayout root in a ViewBinding; getRoot hands back the exact view the private
 * constructor stored.
 */
package com.live.api.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
