/*
 * Wraps a caller-supplied view as a ViewBinding; getRoot returns that view, and the class performs
 * no inflation or child lookups of its own.
 */
package com.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding with only its root view.
 */
public final class MemberEditInterestsDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public MemberEditInterestsDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
