/*
 * Declares the binding type for the live_video_new_pop_dialog layout. It exposes the root, two
 * ImageViews, a ShapeableImageView, a UiKitSVGAImageView and two TextViews. The inflate overloads
 * go through inflateInternal, and the concrete binding supplies the located views to the
 * constructor, which fixes them in final fields.
 */
package com.telridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iweetalk.R;

public abstract class LiveVideoNewPopDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivAnchorBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ShapeableImageView sivAnchorAvatar;

  @NonNull
  public final UiKitSVGAImageView svgaAcceptCall;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters are in alphabetical order of view name, and the concrete binding casts its array
   * slots to match. A change to this order must be made in both places.
   */
  public LiveVideoNewPopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivAnchorBg, ImageView ivCancel,
      ShapeableImageView sivAnchorAvatar, UiKitSVGAImageView svgaAcceptCall, TextView tvAcceptCall,
      TextView tvCancel, TextView tvNation, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivAnchorBg = ivAnchorBg;
    this.ivCancel = ivCancel;
    this.sivAnchorAvatar = sivAnchorAvatar;
    this.svgaAcceptCall = svgaAcceptCall;
    this.tvNation = tvNation;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static LiveVideoNewPopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVideoNewPopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<LiveVideoNewPopDialogBinding>inflateInternal(inflater, R.layout.live_video_new_pop_dialog, root, attachToRoot, component);
  }
}
