/*
 * Binds fragment_main, which has no variables. The constructor resolves the root and three
 * children in one pass, tags the root with this binding and marks it dirty. The requested rebind
 * runs executeBindings, which only resets the dirty flag.
 */
package com.telridex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Tab content, navigation bar and gift effect container map to slots 1, 2 and 3; slot 0 is the
   * root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tab_content, 1);
    sViewsWithIds.put(R.id.bottom_navigation_bar, 2);
    sViewsWithIds.put(R.id.gift_effect_container, 3);
  }

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is cast to the navigation bar and slot 0 to the root, then slots 3 and 1 to the two
    // FrameLayouts, matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (com.core.uikit.navigationbar.UiKitBottomNavigationBar) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    // Clears the root's existing tag; setRootTag then stores this binding on the root so it can be
    // found from the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables to set, so any id returns false.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
