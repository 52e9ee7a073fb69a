/*
 * Serves as the abstract data-binding base for the live_history layout, with public references to
 * its list, refresh and empty-state views. A concrete subclass maps the inflated views and passes
 * them to the constructor. Both inflate overloads end in inflateInternal, which picks the binding
 * class for R.layout.live_history; the result is then cast to this type.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitRefreshLayout;
import com.quararo.iwee.live.live.R;

public abstract class LiveHistoryBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final ImageView noRecordIcon;
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final UiKitRefreshLayout refreshLayout;
  @androidx.annotation.NonNull
  public final TextView noRecordTitle;
  @androidx.annotation.NonNull
  public final TextView noRecordContent;

  /**
   * Six views arrive but five are kept: loadingview is accepted and dropped. Fields are renamed
   * from their parameters, so ivNoRecord becomes noRecordIcon. Note that tvNoRecordContent comes
   * before tvNoRecordTitle in the parameter order.
   */
  public LiveHistoryBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
      , android.widget.ImageView ivNoRecord
      , com.core.uikit.view.UiKitLoadingView loadingview
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.core.uikit.view.UiKitRefreshLayout refreshlayout
      , android.widget.TextView tvNoRecordContent
      , android.widget.TextView tvNoRecordTitle
  ) {
    // localFieldCount tells ViewDataBinding how many observable fields to track;
    // LiveHistoryBindingImpl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.noRecordIcon = ivNoRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshlayout;
    this.noRecordTitle = tvNoRecordTitle;
    this.noRecordContent = tvNoRecordContent;
  }

  @androidx.annotation.NonNull
  public static com.quararo.iwee.live.live.databinding.LiveHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @androidx.annotation.NonNull
  public static com.quararo.iwee.live.live.databinding.LiveHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component
  ) {
    // The cast holds only if live_history resolves to a LiveHistoryBinding subclass.
    return (com.quararo.iwee.live.live.databinding.LiveHistoryBinding)inflateInternal(inflater, R.layout.live_history, root, attachToRoot, component);
  }
}
