/*
 * Creates the dialog binding from an inflated tree. mapBindings fills an array whose slot numbers
 * come from sViewsWithIds, and the constructor casts each slot to its view type for the
 * superclass, tags the root and marks the binding dirty. A single long flag, read and written
 * under the object's monitor, records whether executeBindings still has to run. No variables or
 * observed fields exist, so setVariable and onFieldChange always return false.
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public class LiveMicEvaluateDialogBindingImpl extends LiveMicEvaluateDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, and these ids take slots 1 to 10. The constructor reads each view from
    // the slot given here.
    sViewsWithIds.put(R.id.tv_submit_evaluate, 1);
    sViewsWithIds.put(R.id.cl_mic_evaluate, 2);
    sViewsWithIds.put(R.id.rv_evaluate_label, 3);
    sViewsWithIds.put(R.id.tv_evaluate_happy, 4);
    sViewsWithIds.put(R.id.tv_evaluate_unhappy, 5);
    sViewsWithIds.put(R.id.tv_rate_video_call, 6);
    sViewsWithIds.put(R.id.tv_anchor_name, 7);
    sViewsWithIds.put(R.id.space_avatar, 8);
    sViewsWithIds.put(R.id.iv_close_dialog, 9);
    sViewsWithIds.put(R.id.siv_avatar, 10);
  }

  public LiveMicEvaluateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 equals the root's slot plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public LiveMicEvaluateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are cast in superclass parameter order: rootLayout from 0, clMicEvaluate from 2
    // and ivCloseDialog from 9. Moving a put above without changing the matching index here casts
    // the wrong view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
        , (android.widget.Space) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag on the slot-0 view; setRootTag then attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set all 64 bits; this call leaves only bit 0 set and
    // requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets bit 0 under the lock before requestRebind(), so hasPendingBindings() reports the pending state.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared for this layout.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Same lock as invalidateAll() and executeBindings(); the long flag is never read while half written.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears all bits; hasPendingBindings() stays false until invalidateAll() runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
