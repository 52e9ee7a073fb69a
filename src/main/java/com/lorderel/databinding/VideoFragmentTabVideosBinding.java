/*
 * Binds the video feed tab: inflate reads video_fragment_tab_videos, and the constructor finds the
 * grid, the refresh layout and the loading view by id. The included empty layout is wrapped in its
 * own VideosEmptyLayoutBinding. With no variables, every data-binding hook is a no-op, so the
 * caller fills the views directly.
 */
package com.lorderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.lorderel.R;

/**
 * Binding of video_fragment_tab_videos, the video feed's tab: the refreshing grid, the empty
 * notice and the loading view. No variables.
 */
public class VideoFragmentTabVideosBinding extends ViewDataBinding {
  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VideosEmptyLayoutBinding emptyDatasLayout;

  @NonNull
  public final UiKitLoadingView loadingView;

  public VideoFragmentTabVideosBinding(@NonNull View root) {
    // No binding component and no observed fields.
    super(null, root, 0);
    refreshLayout = root.findViewById(R.id.refreshLayout);
    recyclerView = root.findViewById(R.id.recyclerView);
    // The include's id names the empty layout's root view, which becomes that binding's
    // emptyContainer.
    emptyDatasLayout = new VideosEmptyLayoutBinding(root.findViewById(R.id.emptyDatasLayout));
    loadingView = root.findViewById(R.id.loadingView);
  }

  @NonNull
  public static VideoFragmentTabVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The views are then looked up under the view the inflater returns.
    return new VideoFragmentTabVideosBinding(
        inflater.inflate(R.layout.video_fragment_tab_videos, parent, attachToParent));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
