/*
 * Builds the row binding from an inflated view tree and tracks whether a rebind is pending. The
 * constructor maps the tree into an array indexed by the numbers in sViewsWithIds, passes the
 * entries to the superclass, tags the root, then marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one long flag guarded by the object's monitor. The
 * layout declares no variables or observed fields, so setVariable and onFieldChange always return
 * false.
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public class LiveHistoryItemBindingImpl extends LiveHistoryItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each number is the array slot where mapBindings places that view. Slot 0 is reserved for the
    // root, so these ids take slots 1 to 11, and the constructor's casts must read the same slots.
    sViewsWithIds.put(R.id.siv_avatar, 1);
    sViewsWithIds.put(R.id.btn_send_msg, 2);
    sViewsWithIds.put(R.id.v_half_transparent_panel, 3);
    sViewsWithIds.put(R.id.tv_online_status, 4);
    sViewsWithIds.put(R.id.ibn_del, 5);
    sViewsWithIds.put(R.id.v_half_transparent_panel2, 6);
    sViewsWithIds.put(R.id.tv_live_match_datetime, 7);
    sViewsWithIds.put(R.id.tv_live_match_duration, 8);
    sViewsWithIds.put(R.id.tv_match_history_item_gender_age, 9);
    sViewsWithIds.put(R.id.tv_live_history_item_country, 10);
    sViewsWithIds.put(R.id.tv_match_history_item_nickname, 11);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LiveHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length: the root in slot 0 plus the 11 ids above. Adding an id to the table
    // means this count must grow with it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public LiveHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot table, not the field order. btnSendMsg comes from bindings[2]
    // because btn_send_msg was put at 2, and sivAvatar comes from bindings[1]. A mismatch throws
    // ClassCastException or binds the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageButton) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        );
    // Slot 0 holds the root ConstraintLayout; the superclass has no field for it, so it is kept
    // here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // By this point the field initializer has set every bit of mDirtyFlags. This call replaces
    // that with bit 0 alone and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Marks bit 0 dirty under the lock before calling requestRebind(), so hasPendingBindings() sees the pending state.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Shares its lock with invalidateAll() and executeBindings(), so the long flag is never read mid-update.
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
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller that this binding has no variable with that id.
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets all bits; hasPendingBindings() returns false until invalidateAll() marks the flag again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
