/*
 * Stores the view handed to its constructor and gives that same reference back from getRoot, doing
 * no inflation or child lookup.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding type with only its root view.
 */
public final class UikitEmojiCustomTablayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public UikitEmojiCustomTablayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
