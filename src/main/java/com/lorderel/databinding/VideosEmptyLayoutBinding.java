package com.lorderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of videos_empty_layout, included in the video feed's tab: its root is the empty notice.
 */
public final class VideosEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final View emptyContainer;

  public VideosEmptyLayoutBinding(@NonNull View root) {
    this.emptyContainer = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return emptyContainer;
  }
}
