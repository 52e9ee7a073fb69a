/*
 * Wraps an already inflated view as a ViewBinding with no child references; getRoot returns that
 * same view.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LiveLayoutTabCustomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public LiveLayoutTabCustomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
