/*
 * Data-binding base for the items list page, exposing a refresh layout, the list's RecyclerView
 * and a multi-state container. Both inflate methods inflate member_props_fragment with no parent
 * through the data-binding runtime, which returns the generated implementation. The caller has to
 * add the root to a hierarchy.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.statepage.MultiStateContainer;
import com.member.R;

/**
 * 物品fragment
 */
public abstract class PropsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateContainer stateView;

  public PropsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiKitRefreshLayout refreshLayout, RecyclerView recyclerView,
      MultiStateContainer stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @NonNull
  public static PropsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent layout parameters until
    // the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_props_fragment, null, false, component);
  }
}
