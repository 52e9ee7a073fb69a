/*
 * Abstract data-binding base for the liked list screen. It holds the root, a refresh layout
 * wrapping a recycler view, and an empty-state image with title and content text as final fields.
 * Static inflate methods pass live_cam_like to ViewDataBinding.inflateInternal, which returns the
 * generated subclass.
 */
package com.quararo.iwee.live.live.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.quararo.iwee.live.live.R;

public abstract class ZenraToLikeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView noRecordImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  @NonNull
  public final TextView noRecordContent;

  @NonNull
  public final TextView noRecordTitle;

  /**
   * Views arrive already found and cast by the subclass in this parameter order, with the root
   * ConstraintLayout first.
   */
  public ZenraToLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView noRecordImage, UiKitLoadingView loadingView,
      RecyclerView recyclerView, UiKitRefreshLayout refreshLayout, TextView noRecordContent,
      TextView noRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.noRecordImage = noRecordImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.noRecordContent = noRecordContent;
    this.noRecordTitle = noRecordTitle;
  }

  @NonNull
  public static ZenraToLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZenraToLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is whatever the mapper registers for live_cam_like, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_cam_like, root, attachToRoot, component);
  }
}
