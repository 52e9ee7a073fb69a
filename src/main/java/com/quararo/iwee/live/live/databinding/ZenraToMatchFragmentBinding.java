/*
 * Abstract data-binding base for the match screen. It exposes the continue and like buttons,
 * player container and player view, two avatar images, a background image, title, subtitle and
 * count text, animation views, a loading view and a divider under descriptive field names. The
 * generated subclass passes views in this constructor's parameter order, and the constructor
 * assigns them to renamed fields. For example, flLiveTabpan becomes playerContainer, and iv1 and
 * iv2 become avatarLeft and avatarRight. Inflation goes through ViewDataBinding.inflateInternal
 * with live_cam_match_fragment.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;
import com.quararo.iwee.live.view.CamLikeButton;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public abstract class ZenraToMatchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final UiKitSVGAImageView frameSvgaImage;

  @NonNull
  public final CamLikeButton likeButton;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView avatarLeft;

  @NonNull
  public final ImageView avatarRight;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final UiKitLoadingView loadingLeft;

  @NonNull
  public final UiKitSVGAImageView svgaImageRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SimpleExoPlayerView playerView;

  /**
   * Parameter names follow the layout's ids while the fields use other names. The assignments
   * below are the only link between them, so the parameter order must stay aligned with the
   * subclass's casts.
   */
  public ZenraToMatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, UiKitSVGAImageView frameSvgaImage, CamLikeButton likeButton,
      FrameLayout flLiveTabpan, FrameLayout fl1, FrameLayout fl2, Guideline horizontalGuideline,
      Guideline horizontalGuideline2, Guideline verticalGuideline, ImageView iv1, ImageView iv2,
      ImageView iVBg, ImageView ivSvg1, UiKitLoadingView loadingLeft, UiKitLoadingView loadingRight,
      UiKitSVGAImageView svgaImageRight, TextView tvLiveTabpanTitleText,
      TextView tvLiveTabpanSubtitleText, TextView tvLiveTabpanCountText, View view,
      SimpleExoPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.frameSvgaImage = frameSvgaImage;
    this.likeButton = likeButton;
    this.playerContainer = flLiveTabpan;
    this.avatarLeft = iv1;
    this.avatarRight = iv2;
    // bgImage is filled from the ivSvg1 argument.
    this.bgImage = ivSvg1;
    this.loadingLeft = loadingLeft;
    this.svgaImageRight = svgaImageRight;
    this.titleText = tvLiveTabpanTitleText;
    this.subtitleText = tvLiveTabpanSubtitleText;
    this.countText = tvLiveTabpanCountText;
    this.dividerView = view;
    this.playerView = playerView;
  }

  @NonNull
  public static ZenraToMatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZenraToMatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper's binding for live_cam_match_fragment is returned cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_cam_match_fragment, root, attachToRoot, component);
  }
}
