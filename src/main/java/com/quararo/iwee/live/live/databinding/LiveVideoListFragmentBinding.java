/*
 * Base binding for a refreshable video list screen. It keeps a refresh layout around a
 * RecyclerView, a loading view, and an image, title and content text for the empty state. The
 * static inflate methods build it from the live_video_list_fragment layout, with the default
 * data-binding component unless one is supplied.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;

public abstract class LiveVideoListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noRecordImage;
  @NonNull
  public final UiKitLoadingView loadingView;
  @NonNull
  public final UiKitRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView videoRecyclerView;
  @NonNull
  public final TextView noRecordContent;
  @NonNull
  public final TextView noRecordTitle;

  /**
   * The subclass passes the six views already cast, and they are stored after the root and field
   * count reach the base constructor.
   */
  public LiveVideoListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noRecordImage, UiKitLoadingView loadingView,
      UiKitRefreshLayout refreshLayout, RecyclerView videoRecyclerView, TextView noRecordContent,
      TextView noRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRecordImage = noRecordImage;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.videoRecyclerView = videoRecyclerView;
    this.noRecordContent = noRecordContent;
    this.noRecordTitle = noRecordTitle;
  }

  /**
   * The default component comes from DataBindingUtil and may be null.
   */
  @NonNull
  public static LiveVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Forwards the component to inflateInternal, which inflates the layout, attaches it only when
   * attachToParent is true, and returns the binding.
   */
  @Deprecated
  @NonNull
  public static LiveVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on the binding created for live_video_list_fragment being this type.
    return (LiveVideoListFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.quararo.iwee.live.live.R.layout.live_video_list_fragment, parent, attachToParent, component);
  }
}
