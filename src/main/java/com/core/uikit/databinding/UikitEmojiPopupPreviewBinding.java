/*
 * Holds one already inflated view and hands it back unchanged from getRoot, so it can be passed
 * wherever a ViewBinding is expected.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *表情弹窗预览
 */
public final class UikitEmojiPopupPreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitEmojiPopupPreviewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
