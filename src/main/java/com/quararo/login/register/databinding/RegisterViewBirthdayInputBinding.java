package com.quararo.login.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only its root view and declares no bind or inflate factory.
 */
public final class RegisterViewBirthdayInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public RegisterViewBirthdayInputBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
