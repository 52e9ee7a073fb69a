/*
 * Wraps a layout whose only bound view is a single TextView, exposed as tvMicEvaluate. The static
 * inflate methods inflate R.layout.live_item_mic_evaluate through ViewDataBinding.inflateInternal,
 * and the three-argument one supplies the default component.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public abstract class LiveItemMicEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMicEvaluate;

  /**
   * The single TextView is the root view of the layout, as the subclass reads it from slot 0.
   */
  public LiveItemMicEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMicEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMicEvaluate = tvMicEvaluate;
  }

  @NonNull
  public static LiveItemMicEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component from DataBindingUtil.getDefaultComponent(). root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static LiveItemMicEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This four-argument overload is deprecated, and component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_item_mic_evaluate, root, attachToRoot, component);
  }
}
