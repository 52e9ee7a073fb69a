/*
 * Creates the concrete binding for live_fragment. mapBindings fills an 8-slot array using the id
 * table. The constructor casts each slot to the parent's parameters, keeps the outer
 * RelativeLayout itself, then marks everything dirty. Rebinding has nothing to apply, so
 * executeBindings only clears dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.live.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;
import com.live.api.view.LoveVideoGuestView;

public class LiveFragmentBindingImpl extends LiveFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Seven ids take slots 1 to 7 and the root takes slot 0, which is why 8 is passed to
    // mapBindings.
    sViewsWithIds.put(R.id.liveLayout, 1);
    sViewsWithIds.put(R.id.two_presenterView, 2);
    sViewsWithIds.put(R.id.two_maleView, 3);
    sViewsWithIds.put(R.id.iv_top_blank, 4);
    sViewsWithIds.put(R.id.add_root_layout, 5);
    sViewsWithIds.put(R.id.gift_panel_container, 6);
    sViewsWithIds.put(R.id.gift_effect_container, 7);
  }

  /**
   * The layout's root from slot 0, held separately because addRootLayout comes from slot 5 and is
   * a different view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Replaced by 1 in the constructor's call to invalidateAll. Any non-zero value means a rebind is
   * pending.
   */
  public long dirtyFlags = -1;

  public LiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
  }

  public LiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (LoveVideoGuestView) bindings[3]
        , (LoveVideoGuestView) bindings[2]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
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
