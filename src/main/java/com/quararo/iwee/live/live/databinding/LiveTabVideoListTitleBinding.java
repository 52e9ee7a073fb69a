/*
 * Base binding for a tab title view with a VIP icon, a title text and an indicator view. Only the
 * indicator is kept as a field.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LiveTabVideoListTitleBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorView;

  /**
   * The indicator is saved after the root and the field count go to ViewDataBinding.
   */
  public LiveTabVideoListTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivVip, TextView tvTitle, View indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
  }

}
