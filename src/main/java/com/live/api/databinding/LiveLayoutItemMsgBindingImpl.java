/*
 * Creates the concrete binding for live_layout_item_msg. mapBindings fills four slots using the id
 * table, the constructor casts them into the parent's fields, and the root's tag is replaced by
 * this binding. There are no variables or observed fields, so rebinding only sets dirtyFlags and
 * then clears it.
 */
package com.live.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

public class LiveLayoutItemMsgBindingImpl extends LiveLayoutItemMsgBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root ConstraintLayout, so these three ids fill slots 1 to 3 of the 4
    // requested.
    sViewsWithIds.put(R.id.tv_live_msg, 1);
    sViewsWithIds.put(R.id.v_horizontal_line, 2);
    sViewsWithIds.put(R.id.tv_live_msg_transalation, 3);
  }

  public long dirtyFlags = -1;

  public LiveLayoutItemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }

  public LiveLayoutItemMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent constructor, so tvLiveMsgTransalation takes slot 3 before
    // vHorizontalLine takes slot 2.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[2]
        );
    this.clMain.setTag(null);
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
