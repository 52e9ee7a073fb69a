/*
 * Declares the binding type for the live_item_fast_msg layout, with one TextView handle, tvMsg,
 * and inflate overloads that route through inflateInternal.
 */
package com.live.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

public abstract class LiveItemFastMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  /**
   * The concrete binding passes the TextView here. The field is final, so it stays bound to that
   * view.
   */
  public LiveItemFastMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static LiveItemFastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemFastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveItemFastMsgBinding>inflateInternal(inflater, R.layout.live_item_fast_msg, root, attachToRoot, component);
  }
}
