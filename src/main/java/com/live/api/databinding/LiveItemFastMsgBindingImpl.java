/*
 * Creates the concrete binding for a layout whose root view is itself the TextView, so mapBindings
 * needs one slot and no id table, and slot 0 becomes tvMsg. There are no variables or observed
 * fields, so rebinding only sets dirtyFlags and then clears it.
 */
package com.live.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveItemFastMsgBindingImpl extends LiveItemFastMsgBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Null because no view is looked up by id; the only view needed is the root in slot 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1;

  public LiveItemFastMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
  }

  public LiveItemFastMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // Clears the tag on the root TextView after mapping; setRootTag then links the view to this
    // binding.
    this.tvMsg.setTag(null);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
