/*
 * Declares the data-binding type for the member_item_video_layout layout. It exposes the root
 * ConstraintLayout and five image views, one of them an SVGA image view, as typed fields. The
 * concrete subclass chooses which mapped view goes into each constructor argument. Both inflate
 * overloads delegate to ViewDataBinding.inflateInternal, and the shorter one uses
 * DataBindingUtil's default component.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;

public abstract class MemberItemVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView addImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ShapeableImageView shadowImage;

  @NonNull
  public final UiKitSVGAImageView uploadSvgImage;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view arguments are taken in field order, not in the order the subclass mapped them, so
   * each call site must pass them by meaning.
   */
  public MemberItemVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, ShapeableImageView addImage, ImageView iconImage,
      ImageView playImage, ShapeableImageView shadowImage, UiKitSVGAImageView uploadSvgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.addImage = addImage;
    this.iconImage = iconImage;
    this.playImage = playImage;
    this.shadowImage = shadowImage;
    this.uploadSvgImage = uploadSvgImage;
  }

  @NonNull
  public static MemberItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent so callers that have no custom binding component
    // can omit it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. The binding is returned
    // already cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_item_video_layout, parent, attachToParent, component);
  }
}
