/*
 * Keeps a reference to an externally inflated view and returns it from getRoot, satisfying
 * ViewBinding without finding any children.
 */
package com.member.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MemberSampleVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public MemberSampleVideoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
