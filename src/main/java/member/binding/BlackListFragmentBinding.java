/*
 * Declares the typed view handles for the block-list fragment screen and the static entry points
 * that inflate its layout. Callers go through inflate, which loads the layout through the data
 * binding runtime and returns the concrete instance that fills these fields. Each field is set
 * once in the constructor and never changes after that.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitTitleBar;
import com.member.R;
import androidx.databinding.DataBindingUtil;

public abstract class BlackListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataBinding emptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiKitTitleBar titleBar;

  public BlackListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataBinding emptyData, UiKitLoadingView loading, RecyclerView recyclerView,
      UiKitTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Three-argument form that supplies the default component, so callers need not pass one; when
   * attachToParent is true the inflated root is added to parent.
   */
  @NonNull
  public static BlackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BlackListFragmentBinding>inflateInternal(inflater, R.layout.member_black_list_fragment, parent, attachToParent, component);
  }
}
