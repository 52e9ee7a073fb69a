/*
 * Supplies the concrete data binding for the list screen. A static table maps each child view ID
 * to a slot, and the framework fills an array with the views found. The constructor hands the
 * slots to the abstract parent's fields. The layout binds no variables or observables, so the
 * dirty flag only moves between "needs one pass" (0x1) and clean (0). executeBindings just clears
 * it.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;
import androidx.databinding.DataBindingComponent;

public class PartyListFragmentBindingImpl extends PartyListFragmentBinding {
  /**
   * Null because the layout includes no other bound layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a child view ID to its slot in the bindings array; slot 0 is left for the root, which has
   * no entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.rv_party_list maps to slot 3, and the constructor casts bindings[3] to
    // RecyclerView for the rvPartyList field.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.stateView, 2);
    sViewsWithIds.put(R.id.rv_party_list, 3);
    sViewsWithIds.put(R.id.v_bottom_blank, 4);
  }

  public PartyListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 5 slots: the root plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PartyListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in constructor-parameter order, not index order, which is why bindings[3]
    // (RecyclerView) comes before bindings[2] (MultiStateContainer); the table above fixes which
    // is which.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.core.uikit.view.UiKitRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.core.uikit.view.statepage.MultiStateContainer) bindings[2]
        , (android.view.View) bindings[4]
        );
    // Clears the tag the framework leaves on the root during mapping before setRootTag records
    // this binding on the view.
    this.root.setTag(null);
    setRootTag(root);
    // Field initializers have run by now, so this replaces the all-ones starting flags with 0x1
    // and schedules a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag, including the initial all-ones value, counts as pending until
      // executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change requires a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable ID as accepted even though nothing is stored; the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Nothing to apply to the views, so a pass only marks the binding clean, which makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
