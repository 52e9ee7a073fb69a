/*
 * Concrete binding for member_item_video: the root ConstraintLayout takes slot 0 and the two child
 * views take slots 1 and 2. With no variables or observable fields, its dirty flag only tracks
 * whether a requested rebind has run.
 */
package com.member.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.member.detail.R$id;

public class MemberItemVideoBindingImpl extends MemberItemVideoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // R$id.iv_add maps to slot 1 and R$id.iv_icon to slot 2, matching the casts in the second
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.iv_add, 1);
    sViewsWithIds.put(R$id.iv_icon, 2);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // variables
  public long mDirtyFlags = -1L;

  public MemberItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 is slot 0 for the tagged root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public MemberItemVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (ImageView) bindings[2]);
    // The root is kept in this class instead of the parent. Clearing its tag after mapping and
    // then calling setRootTag links this binding to the root view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag goes from -1 to 1, and requestRebind schedules executeBindings, which resets it
        // to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables are declared, so none can be set.
      return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      // Zero local fields were passed to the parent, so nothing can report a change.
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
