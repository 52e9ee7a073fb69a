/*
 * Data-binding base for the hot list item layout, exposing only its RecyclerView. inflate passes
 * party_list_item_hot to ViewDataBinding.inflateInternal, which builds a HotListItemBindingImpl.
 * That subclass supplies the RecyclerView found under rv_party_list_hot.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.zaldanor.evbero.R;

public abstract class HotListItemBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public HotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates to the four-argument form with the library's default binding component.
   */
  public static HotListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (HotListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.party_list_item_hot, root, attachToRoot, component);
  }
}
