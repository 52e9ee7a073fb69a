/*
 * Abstract data binding for the member_item_video layout, exposing its ShapeableImageView as
 * ivAdd. MemberItemVideoBindingImpl supplies the views by array index.
 */
package com.member.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.member.detail.R$layout;

public abstract class MemberItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAdd;

  /**
   * The subclass passes slot 1 as ivAdd and slot 2 as ivIcon, and 0 as _localFieldCount.
   */
  public MemberItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAdd, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static MemberItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates member_item_video via inflateInternal. Its root tag "layout/member_item_video_0"
   * makes DataBinderMapperImpl return a MemberItemVideoBindingImpl.
   */
  @Deprecated
  @NonNull
  public static MemberItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R$layout.member_item_video, root, attachToRoot, component);
  }
}
