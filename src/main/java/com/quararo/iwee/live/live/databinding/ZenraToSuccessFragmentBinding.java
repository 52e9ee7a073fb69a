/*
 * Serves as the abstract data-binding base for the live_cam_success_fragment layout. It exposes
 * the root, a hang-up ImageButton, an avatar image, two SVGA views and two tip TextViews. The
 * constructor takes ten views but keeps seven, dropping two Guidelines and the background image.
 * Both inflate overloads go through inflateInternal and cast the result to this type.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

public abstract class ZenraToSuccessFragmentBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final ImageButton hangUpButton;
  @androidx.annotation.NonNull
  public final ImageView avatarView;
  @androidx.annotation.NonNull
  public final UiKitSVGAImageView acceptCallSvga;
  @androidx.annotation.NonNull
  public final UiKitSVGAImageView svgaView;
  @androidx.annotation.NonNull
  public final TextView tipsFirst;
  @androidx.annotation.NonNull
  public final TextView tipsSecond;

  /**
   * guideline, guideline2 and bg are accepted but not stored. Several fields are renamed from
   * their parameters: ibnHangUp becomes hangUpButton, avatarFizzy becomes avatarView, and
   * svgaImageView becomes svgaView.
   */
  public ZenraToSuccessFragmentBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , androidx.constraintlayout.widget.Guideline guideline
      , androidx.constraintlayout.widget.Guideline guideline2
      , android.widget.ImageButton ibnHangUp
      , android.widget.ImageView avatarFizzy
      , android.widget.ImageView bg
      , com.core.uikit.view.UiKitSVGAImageView acceptCallSvga
      , com.core.uikit.view.UiKitSVGAImageView svgaImageView
      , android.widget.TextView tipsFirst
      , android.widget.TextView tipsSecond
  ) {
    // localFieldCount sizes observable-field tracking; the Impl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.hangUpButton = ibnHangUp;
    this.avatarView = avatarFizzy;
    this.acceptCallSvga = acceptCallSvga;
    this.svgaView = svgaImageView;
    this.tipsFirst = tipsFirst;
    this.tipsSecond = tipsSecond;
  }

  @androidx.annotation.NonNull
  public static com.quararo.iwee.live.live.databinding.ZenraToSuccessFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @androidx.annotation.NonNull
  public static com.quararo.iwee.live.live.databinding.ZenraToSuccessFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component
  ) {
    // The cast holds only if live_cam_success_fragment resolves to a ZenraToSuccessFragmentBinding
    // subclass.
    return (com.quararo.iwee.live.live.databinding.ZenraToSuccessFragmentBinding)inflateInternal(inflater, R.layout.live_cam_success_fragment, root, attachToRoot, component);
  }
}
