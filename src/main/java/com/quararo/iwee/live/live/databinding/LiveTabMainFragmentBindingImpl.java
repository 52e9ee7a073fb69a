/*
 * Builds the main tab binding from an inflated view tree. Four view ids map to slots 1 to 4,
 * mapBindings fills a five-entry array with the root at slot 0, and the constructor hands the
 * casts to the base class. Dirty-flag handling is the same as in the other bindings here: 1 means
 * a rebind is pending and 0 means clean.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveTabMainFragmentBindingImpl extends LiveTabMainFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The pager's slot 1 becomes the viewPager argument, and v_live_cam at slot 2 becomes
    // zenraToView.
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.unscroll_viewpager, 1);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.v_live_cam, 2);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.v_live_match, 3);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.fl_mask_layer_container, 4);
  }

  public LiveTabMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root at 0 and the four ids numbered 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LiveTabMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root layout comes from bindings[0] and is stored by the base class.
    // fl_mask_layer_container at slot 4 comes second, to match the base parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (com.quararo.iwee.live.view.UnScrollableViewPager) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        );
    // rootLayout is read from the base field here, which super has already set.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes made under the lock are seen by hasPendingBindings, which reads under the same
        // monitor.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so a rebind only clears the pending state.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the count passed to super is 0), so this always returns
    // false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every variable id is reported as set, though nothing is kept.
      boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
