/*
 * Declares the data-binding type for the member_video_play_fragment layout. It exposes the
 * full-screen video view, a loading view, the close and more images, and a top shadow view. Unlike
 * the other inflate methods here, it takes no parent, so the inflated root always starts detached.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.member.R;
import com.member.common.view.SampleCoverVideo;

public abstract class MemberVideoPlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final View topShadowLine;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final SampleCoverVideo fullScreenVideo;

  /**
   * The view arguments arrive in field order, and the concrete subclass picks the array slot for
   * each one.
   */
  public MemberVideoPlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView moreImage, View topShadowLine,
      UiKitLoadingView loadingView, SampleCoverVideo fullScreenVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.moreImage = moreImage;
    this.topShadowLine = topShadowLine;
    this.loadingView = loadingView;
    this.fullScreenVideo = fullScreenVideo;
  }

  @NonNull
  public static MemberVideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberVideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the view is returned detached, and the root's
    // layout attributes are not resolved against any parent. The caller has to place the view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_video_play_fragment, null, false, component);
  }
}
