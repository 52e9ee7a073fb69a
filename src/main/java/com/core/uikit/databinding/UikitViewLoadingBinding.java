/*
 * Abstract data binding for the uikit_view_loading layout. It exposes the circle background,
 * circle group and circle image, the SVGA view and the loading text. A generated subclass supplies
 * the views, and inflate lets the data binding runtime create it.
 */
package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R$layout;
import com.core.uikit.view.UiKitSVGAImageView;

public abstract class UikitViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final View circleBg;

  @NonNull
  public final Group circleGroup;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final UiKitSVGAImageView svgView;

  @NonNull
  public final TextView tvLoading;

  /**
   * The superclass call must run before the fields are set. The subclass passes zero observed
   * local fields.
   */
  public UikitViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier animBottom, View circleBg, Group circleGroup, ImageView circleIv,
      UiKitSVGAImageView svgView, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBg = circleBg;
    this.circleGroup = circleGroup;
    this.circleIv = circleIv;
    this.svgView = svgView;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static UikitViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding the runtime creates for it.
    return ViewDataBinding.inflateInternal(inflater, R$layout.uikit_view_loading, root, attachToRoot, component);
  }
}
