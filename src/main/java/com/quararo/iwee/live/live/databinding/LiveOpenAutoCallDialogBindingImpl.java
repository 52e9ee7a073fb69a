/*
 * Turns an inflated live_open_auto_call_dialog tree into a binding. sViewsWithIds assigns each id
 * a slot, mapBindings fills the slots, and the constructor casts them for the superclass, then
 * tags the root and schedules a rebind. mDirtyFlags is guarded by the object's monitor.
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public class LiveOpenAutoCallDialogBindingImpl extends LiveOpenAutoCallDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids take slots 1 to 6, after the root's slot 0; view_top lands in slot 2, which the
    // constructor reads as viewTop.
    sViewsWithIds.put(R.id.cl_dialog_main, 1);
    sViewsWithIds.put(R.id.view_top, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_reject, 5);
    sViewsWithIds.put(R.id.tv_accept, 6);
  }

  public LiveOpenAutoCallDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: one for the root plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LiveOpenAutoCallDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvAccept comes from slot 6 and tvReject from slot 5, matching the puts. The cast order
    // follows the superclass parameters, not the slot order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[2]
        );
    // Clears the tag on the slot-0 view before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flag to bit 0 and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0 is set under the lock before requestRebind(), so hasPendingBindings() sees pending work.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Same lock as invalidateAll() and executeBindings(); the 64-bit flag read cannot interleave with their writes.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears all flags until invalidateAll() marks them again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as not handled.
        return false;
    }
}
