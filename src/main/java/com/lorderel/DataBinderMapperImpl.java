/*
 * Maps the one data-binding layout here, video_card_item, to VideoCardItemBinding; any other
 * layout id gives null. A request with several root views binds only the first of them. Tag
 * lookups give 0 and BR id names give null.
 */
package com.lorderel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.databinding.VideoCardItemBinding;

/**
 * Binding lookup of the video feed's data-binding layout (the card that BaseBindingAdapter inflates).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return layoutId == R.layout.video_card_item ? new VideoCardItemBinding(component, view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. Otherwise the first root alone decides the result.
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
