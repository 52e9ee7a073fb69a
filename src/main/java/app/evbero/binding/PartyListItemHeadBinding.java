package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data-binding base for the party_list_item_head layout. It exposes only ivHead; every field is
 * final and set once in the constructor.
 */
public abstract class PartyListItemHeadBinding extends ViewDataBinding {
  public final ImageView ivHead;

  public PartyListItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  @NonNull
  public static PartyListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component, so this overload and the deprecated one end up in
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @NonNull
  @Deprecated
  public static PartyListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. Inflation and view mapping both happen inside inflateInternal for
    // R.layout.party_list_item_head.
    return ViewDataBinding.<PartyListItemHeadBinding>inflateInternal(inflater, R.layout.party_list_item_head, root, attachToRoot, component);
  }
}
