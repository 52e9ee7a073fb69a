/*
 * Serves as the abstract data-binding base for the live_cam_search_fragment layout. It exposes the
 * root ConstraintLayout, the back ImageView and an SVGA view. The constructor accepts five views
 * but keeps three, dropping the background image and the search TextView. Both inflate overloads
 * go through inflateInternal and cast the result to this type.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

public abstract class ZenraToSearchFragmentBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final ImageView navBack;
  @androidx.annotation.NonNull
  public final UiKitSVGAImageView svgaView;

  /**
   * bg and tvSearch are accepted but not stored, so callers cannot reach those two views from the
   * binding.
   */
  public ZenraToSearchFragmentBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.widget.ImageView bg
      , android.widget.ImageView navBack
      , com.core.uikit.view.UiKitSVGAImageView svgaView
      , android.widget.TextView tvSearch
  ) {
    // localFieldCount sizes observable-field tracking; the Impl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.navBack = navBack;
    this.svgaView = svgaView;
  }

  @androidx.annotation.NonNull
  public static com.quararo.iwee.live.live.databinding.ZenraToSearchFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @androidx.annotation.NonNull
  public static com.quararo.iwee.live.live.databinding.ZenraToSearchFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component
  ) {
    // The cast holds only if live_cam_search_fragment resolves to a ZenraToSearchFragmentBinding
    // subclass.
    return (com.quararo.iwee.live.live.databinding.ZenraToSearchFragmentBinding)inflateInternal(inflater, R.layout.live_cam_search_fragment, root, attachToRoot, component);
  }
}
