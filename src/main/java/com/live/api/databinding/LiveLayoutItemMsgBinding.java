/*
 * Declares the binding type for the live_layout_item_msg layout. It exposes a ConstraintLayout,
 * two TextViews and a plain View, with inflate overloads that route through inflateInternal. The
 * concrete binding fills the four final fields from its mapped view array.
 */
package com.live.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

public abstract class LiveLayoutItemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvLiveMsg;

  @NonNull
  public final TextView tvLiveMsgTransalation;

  @NonNull
  public final View vHorizontalLine;

  /**
   * Parameters arrive in declaration order, which the concrete binding matches slot by slot when
   * it casts its array. Each field then stays fixed.
   */
  public LiveLayoutItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, TextView tvLiveMsg, TextView tvLiveMsgTransalation,
      View vHorizontalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvLiveMsg = tvLiveMsg;
    this.tvLiveMsgTransalation = tvLiveMsgTransalation;
    this.vHorizontalLine = vHorizontalLine;
  }

  @NonNull
  public static LiveLayoutItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveLayoutItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument overload calls it with the default component.
    return ViewDataBinding.<LiveLayoutItemMsgBinding>inflateInternal(inflater, R.layout.live_layout_item_msg, root, attachToRoot, component);
  }
}
