/*
 * Abstract data-binding base for the main fragment layout. It exposes the history icon, background
 * image, loading view, two animation views and two text views as final fields. Its static inflate
 * methods hand inflation to ViewDataBinding.inflateInternal, which creates the concrete subclass.
 * That subclass finds the views and passes them into this constructor.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ZenraToFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveHistory;

  @NonNull
  public final ImageView tabZenraToBg;

  @NonNull
  public final UiKitLoadingView loading;

  @NonNull
  public final UiKitSVGAImageView svgMatch;

  @NonNull
  public final UiKitSVGAImageView svgaImageView;

  @NonNull
  public final TextView tvLiveTabCamStartTips;

  @NonNull
  public final TextView tvLiveTabSubContent;

  /**
   * Receives views already located and cast by the subclass. The first three arguments go straight
   * to ViewDataBinding, and _localFieldCount is the number of observable fields it tracks.
   */
  public ZenraToFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView liveHistory, ImageView tabZenraToBg, UiKitLoadingView loading,
      UiKitSVGAImageView svgMatch, UiKitSVGAImageView svgaImageView,
      TextView tvLiveTabCamStartTips, TextView tvLiveTabSubContent, TextView tvLiveTabSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveHistory = liveHistory;
    this.tabZenraToBg = tabZenraToBg;
    this.loading = loading;
    this.svgMatch = svgMatch;
    this.svgaImageView = svgaImageView;
    this.tvLiveTabCamStartTips = tvLiveTabCamStartTips;
    this.tvLiveTabSubContent = tvLiveTabSubContent;
  }

  @NonNull
  public static ZenraToFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZenraToFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data-binding mapper
    // registered for live_cam_fragment, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_cam_fragment, root, attachToRoot, component);
  }
}
