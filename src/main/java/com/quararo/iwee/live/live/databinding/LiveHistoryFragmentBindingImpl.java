package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public class LiveHistoryFragmentBindingImpl extends LiveHistoryFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_titlebar_bg, 1);
    sViewsWithIds.put(R.id.iv_nav_back, 2);
    sViewsWithIds.put(R.id.v_indicator, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.v_tablayout_center, 5);
    sViewsWithIds.put(R.id.tv_history_title, 6);
    sViewsWithIds.put(R.id.viewpager, 7);
  }

  public LiveHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the array size: slot 0 for rootLayout plus the seven ids mapped to 1 through 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public LiveHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow sViewsWithIds. For example, iv_nav_back maps to 2, so ivNavBack reads
    // bindings[2].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is set under the lock before requestRebind() runs, so hasPendingBindings() already reports pending work by the
    // time requestRebind() is called.
    synchronized(this) {
        // Only bit 0 is ever set. This layout declares no variables that would need other bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock matches the one in invalidateAll() and executeBindings(). This keeps the 64-bit flag from being read while
    // half written.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared for this layout.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Always false: no local field ids are defined for this layout.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears every bit, so hasPendingBindings() returns false until invalidateAll() runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
