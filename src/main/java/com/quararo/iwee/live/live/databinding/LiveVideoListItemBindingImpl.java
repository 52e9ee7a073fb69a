/*
 * Builds a video list row binding. Nine ids take slots 1 to 9, the root takes slot 0, and
 * mapBindings fills a ten-entry array that the constructor casts in base-parameter order. The root
 * constraint layout is stored here, and the dirty-flag handling matches the other bindings: 1
 * after invalidateAll, 0 after executeBindings.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveVideoListItemBindingImpl extends LiveVideoListItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Traced example: siv_avatar gets slot 1, so bindings[1] is cast to ShapeableImageView and
    // passed as avatarImage, the second view argument.
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.siv_avatar, 1);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_online_status, 2);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.v_half_transparent_panel2, 3);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.space_bottom_shadow, 4);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_video_list_name, 5);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_video_list_country, 6);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_video_list_price, 7);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.svga_video_effect, 8);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.iv_anchor_status, 9);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LiveVideoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots fit the root at 0 through iv_anchor_status at 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public LiveVideoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base signature. statusIcon comes from bindings[9] (iv_anchor_status),
    // and panelView from bindings[3] (v_half_transparent_panel2).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.Space) bindings[4]
        , (com.core.uikit.view.UiKitSVGAImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[3]
        );
    // The base class declares no root field, so slot 0 is cast and kept here.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's plain tag. setRootTag then attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Under the lock, 1 replaces whatever was there, including the all-ones initial value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to run, the pass only clears the flag.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the field count given to super is 0.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports every id as set without storing any value.
      boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
