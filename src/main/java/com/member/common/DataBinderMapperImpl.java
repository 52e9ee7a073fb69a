/*
 * Chooses a binding class by layout id for three member layouts: the mine item row, the video play
 * page and the text hint page. Each binding is built over its already inflated root. An id not
 * among these gives null. For several roots only the first is bound, and tag and BR id lookups
 * give 0 and null.
 */
package com.member.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.member.binding.MemberSettingItemBindingImpl;
import app.member.binding.MemberTextHintBindingImpl;
import app.member.binding.MemberVideoPlayBindingImpl;

/**
 * Binding lookup for the member common layouts: turns a layout id and its inflated root into the
 * binding class of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The ids are checked one at a time. Since they all differ, at most one branch matches.
    if (layoutId == R.layout.member_mine_item) {
      return new MemberSettingItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.member_video_play_fragment) {
      return new MemberVideoPlayBindingImpl(component, view);
    }
    if (layoutId == R.layout.member_fragment_text_hint) {
      return new MemberTextHintBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
