/*
 * Holds the root ConstraintLayout of the empty-data layout, which the concrete subclass passes in
 * as its first mapped view, and calls the data binding base constructor with the given local field
 * count.
 */
package com.member.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MemberEmptyDataBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public MemberEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyData, ImageView ivEmptyData, TextView tvEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clEmptyData;
  }
}
