/*
 * Gives data-binding access to the live_item_mic_evaluate layout and inflates it. The two inflate
 * overloads differ only in the binding component, and both reach ViewDataBinding.inflateInternal,
 * which returns the concrete subclass.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

/**
 * Binding for live_item_mic_evaluate, whose root view is the single TextView stored in tvTag.
 */
public abstract class MicEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * The subclass passes bindings[0], which is the root view itself.
   */
  public MicEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static MicEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MicEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflater, which adds the view to root when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_item_mic_evaluate, root, attachToRoot, component);
  }
}
