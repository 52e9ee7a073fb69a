/*
 * Serves as the abstract data-binding base for the live_cam_match_like layout, exposing its root
 * ConstraintLayout and like ImageView. ZenraToMatchLikeBindingImpl supplies both views from
 * mapBindings. Both inflate overloads go through inflateInternal with
 * R.layout.live_cam_match_like.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public abstract class ZenraToMatchLikeBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final ImageView likeImage;

  /**
   * Unlike the other bindings here, rootLayout is passed as a constructor argument and stored, so
   * subclasses reach the root through it.
   */
  public ZenraToMatchLikeBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.widget.ImageView likeImage
  ) {
    // localFieldCount sizes the observable-field tracking in ViewDataBinding; the Impl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.likeImage = likeImage;
  }

  @androidx.annotation.NonNull
  public static com.quararo.iwee.live.live.databinding.ZenraToMatchLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @androidx.annotation.NonNull
  public static com.quararo.iwee.live.live.databinding.ZenraToMatchLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component
  ) {
    // The cast holds only if live_cam_match_like resolves to a ZenraToMatchLikeBinding.
    return (com.quararo.iwee.live.live.databinding.ZenraToMatchLikeBinding)inflateInternal(inflater, R.layout.live_cam_match_like, root, attachToRoot, component);
  }
}
