/*
 * Wraps the root of a layout with no bound children. bind is the only way in, because the
 * constructor is private; it throws a NullPointerException for a null root and otherwise stores
 * the root as a plain View.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PayViewDiscountDailyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PayViewDiscountDailyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewDiscountDailyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayViewDiscountDailyBinding(rootView);
  }
}
