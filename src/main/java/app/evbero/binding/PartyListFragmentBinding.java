/*
 * Declares the typed view fields for a list screen, with a refresh layout, recycler view,
 * multi-state container and a bottom spacer, on top of the data binding base class. The class is
 * abstract. Its inflate methods ask the data binding framework to build the layout and return the
 * concrete binding registered for it. Subclasses receive the resolved views through the
 * constructor, so every field is set once and never reassigned.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.statepage.MultiStateContainer;
import com.zaldanor.evbero.R;
import androidx.databinding.DataBindingUtil;

public abstract class PartyListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPartyList;

  @NonNull
  public final MultiStateContainer stateView;

  @NonNull
  public final View vBottomBlank;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and is passed straight
   * to the base class; the subclass passes 0.
   */
  public PartyListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, UiKitRefreshLayout refreshLayout, RecyclerView rvPartyList,
      MultiStateContainer stateView, View vBottomBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.rvPartyList = rvPartyList;
    this.stateView = stateView;
    this.vBottomBlank = vBottomBlank;
  }

  @NonNull
  public static PartyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned binding's root has no layout params
    // from a container; the framework picks the concrete class for this layout.
    return ViewDataBinding.<PartyListFragmentBinding>inflateInternal(inflater, R.layout.party_list_fragment, null, false, component);
  }
}
