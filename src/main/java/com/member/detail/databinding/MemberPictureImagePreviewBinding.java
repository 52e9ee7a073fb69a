package com.member.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields of its own besides its root view.
 */
public final class MemberPictureImagePreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public MemberPictureImagePreviewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
