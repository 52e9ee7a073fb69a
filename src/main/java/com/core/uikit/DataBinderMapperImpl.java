/*
 * Maps the UI kit's layout ids to their binding classes, creating a binding over a root that is
 * already inflated. Lookups by tag and by binding id are not supported, so they always give 0 and
 * null.
 */
package com.core.uikit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.views.LoadingViewBindingImpl;
import app.ui.views.MediaPreviewBindingImpl;
import app.ui.views.MediaSelectorBindingImpl;
import app.ui.views.PlaceholderBindingImpl;
import app.ui.views.TextHintBindingImpl;
import app.ui.views.TitleBarBindingImpl;
import app.ui.views.VideoBindingImpl;

/**
 * Binding lookup for the UI kit's layouts: turns a layout id and its inflated root into the
 * binding class of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The ids are tried one by one. Each match wraps the given root directly, with no check of the
    // root's tag.
    if (layoutId == R.layout.uikit_view_loading) {
      return new LoadingViewBindingImpl(component, view);
    }
    if (layoutId == R.layout.uikit_view_title_bar) {
      return new TitleBarBindingImpl(component, view);
    }
    if (layoutId == R.layout.uikit_view_placeholder) {
      return new PlaceholderBindingImpl(component, view);
    }
    if (layoutId == R.layout.uikit_component_media_preview) {
      return new MediaPreviewBindingImpl(component, view);
    }
    if (layoutId == R.layout.uikit_component_media_selector) {
      return new MediaSelectorBindingImpl(component, view);
    }
    if (layoutId == R.layout.uikit_fragment_text_hint) {
      return new TextHintBindingImpl(component, view);
    }
    if (layoutId == R.layout.uikit_view_video) {
      return new VideoBindingImpl(component, view);
    }
    // A layout that belongs to no UI kit screen gives null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The first root is used and any further roots are ignored; a null or empty array gives null.
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag maps to a layout here, so every tag gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding ids are named here, so every id gives null.
    return null;
  }
}
