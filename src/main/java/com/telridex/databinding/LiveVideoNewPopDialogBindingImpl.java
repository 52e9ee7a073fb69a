/*
 * Creates the concrete binding for live_video_new_pop_dialog. mapBindings fills nine slots from
 * the id table, and the constructor casts each slot in the parent constructor's order. No
 * variables exist, so setVariable rejects every id and onFieldChange reports no change. The rebind
 * cycle only moves dirtyFlags between 1 and 0.
 */
package com.telridex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iweetalk.R;

public class LiveVideoNewPopDialogBindingImpl extends LiveVideoNewPopDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Eight ids take slots 1 to 8 behind the root in slot 0, which is why mapBindings is given 9.
    sViewsWithIds.put(R.id.iv_anchor_bg, 1);
    sViewsWithIds.put(R.id.siv_anchor_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_nation, 4);
    sViewsWithIds.put(R.id.iv_cancel, 5);
    sViewsWithIds.put(R.id.svga_accept_call, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
    sViewsWithIds.put(R.id.tv_accept_call, 8);
  }

  public long dirtyFlags = -1;

  public LiveVideoNewPopDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
  }

  public LiveVideoNewPopDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots appear in parent order, not slot order. For example, ivCancel is slot 5 and
    // svgaAcceptCall is slot 6, while tvNickname, passed last here, is slot 3.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (ShapeableImageView) bindings[2]
        , (UiKitSVGAImageView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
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
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller that the variable id is not one this binding has.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so clearing the flags is all that marks the pending rebind as done.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
