/*
 * Declares the binding type for a video layout, exposing its VideoView, background image, play
 * icon and UiKitLoadingView as public final fields that a subclass fills in; the root view has no
 * field here.
 */
package com.member.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;

public abstract class MemberViewVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconPlayImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final VideoView videoView;

  /**
   * Each of the four views is stored exactly as passed.
   */
  public MemberViewVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPlayImage, ImageView backgroundImage, UiKitLoadingView loadingView,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPlayImage = iconPlayImage;
    this.backgroundImage = backgroundImage;
    this.loadingView = loadingView;
    this.videoView = videoView;
  }
}
