/*
 * Declares the binding type for member_edit_info_item_gallary_layout, exposing its failure Group,
 * add image, success image, button image and failure background view as public fields. The
 * three-argument inflate supplies the default component and forwards to the deprecated
 * four-argument inflate. That form has ViewDataBinding.inflateInternal inflate the layout and
 * returns the result cast to this type.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.member.R$layout;

public abstract class MemberEditInfoItemGallaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group failureGroup;

  @NonNull
  public final ShapeableImageView addImage;

  @NonNull
  public final ImageView certificationSuccessImage;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final View failureBackground;

  /**
   * Eight views arrive but only five are stored: certificationFailureImage, iconImage and
   * failureMessageText are not kept, so code cannot reach those views through this binding.
   */
  public MemberEditInfoItemGallaryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group failureGroup, ShapeableImageView addImage,
      ImageView certificationFailureImage, ImageView certificationSuccessImage,
      ImageView buttonImage, ImageView iconImage, TextView failureMessageText,
      View failureBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failureGroup = failureGroup;
    this.addImage = addImage;
    this.certificationSuccessImage = certificationSuccessImage;
    this.buttonImage = buttonImage;
    this.failureBackground = failureBackground;
  }

  @NonNull
  public static MemberEditInfoItemGallaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberEditInfoItemGallaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id extends this type.
    return (MemberEditInfoItemGallaryLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R$layout.member_edit_info_item_gallary_layout, root, attachToRoot, component);
  }
}
