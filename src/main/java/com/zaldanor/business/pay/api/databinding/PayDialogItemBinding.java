/*
 * Wraps a layout root that exposes no child views. bind throws a NullPointerException for a null
 * root and otherwise stores it as a plain View; it is the only factory, since the constructor is
 * private.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PayDialogItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PayDialogItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayDialogItemBinding(rootView);
  }
}
