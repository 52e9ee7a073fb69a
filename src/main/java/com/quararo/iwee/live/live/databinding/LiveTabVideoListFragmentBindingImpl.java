/*
 * Builds the video-list tab binding. A three-entry id table plus the root gives mapBindings a
 * four-slot array, which the constructor casts to the tab layout, title text and pager. The dirty
 * flag moves from 1 (set by invalidateAll) to 0 (cleared by executeBindings), and
 * hasPendingBindings reads it under the same lock.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveTabVideoListFragmentBindingImpl extends LiveTabVideoListFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The slot number becomes the array index: tl_video_list at 1 is cast to TabLayout, and
    // vp_video_list at 3 is cast to UnscrollViewPager.
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tl_video_list, 1);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_history_title, 2);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.vp_video_list, 3);
  }

  public LiveTabVideoListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root at 0 and the ids numbered 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LiveTabVideoListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root layout at bindings[0] is passed to the base class, which stores it as rootLayout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.core.uikit.view.UnscrollViewPager) bindings[3]
        );
    // Clears the root view's plain tag before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is only requested here; executeBindings runs later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock keeps the flag consistent with concurrent invalidateAll calls.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so changes are never reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id as set without storing a value.
      boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
