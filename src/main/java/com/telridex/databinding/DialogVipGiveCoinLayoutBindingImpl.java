/*
 * Binds dialog_vip_give_coin_layout, a layout with nine bound views and no variables. The
 * constructor resolves them in one tree walk, keeps the FrameLayout root as mboundView0, tags it
 * with this binding and requests a rebind. executeBindings then only clears the dirty flag, so the
 * views keep whatever the layout or callers set.
 */
package com.telridex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;

public class DialogVipGiveCoinLayoutBindingImpl extends DialogVipGiveCoinLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eight ids mapped to slots 1 to 8; the constructor reads each one back by its number.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.cl_dialog_base, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.sp_bg_top, 3);
    sViewsWithIds.put(R.id.iv_big_coin, 4);
    sViewsWithIds.put(R.id.sp_content_top, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
    sViewsWithIds.put(R.id.tv_sub_content, 7);
    sViewsWithIds.put(R.id.btn_start, 8);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public DialogVipGiveCoinLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root in slot 0 and the eight registered ids after it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogVipGiveCoinLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, so slot 8 (the button) comes first and slot 2 (the
    // title) last; a slot holding the wrong view type would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Space) bindings[3]
        , (android.widget.Space) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the existing tag from the FrameLayout root before this binding is stored on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit, so hasPendingBindings reports true until the scheduled
        // executeBindings clears it.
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
