package com.lorderel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of videos_tips_item, the platform's tip at the top of the video page's chat.
 */
public final class VideosTipsItemBinding implements ViewBinding {
  @NonNull
  public final TextView tipsText;

  private VideosTipsItemBinding(@NonNull TextView root) {
    this.tipsText = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return tipsText;
  }

  @NonNull
  public static VideosTipsItemBinding bind(@NonNull View view) {
    return new VideosTipsItemBinding((TextView) view);
  }
}
