/*
 * Concrete binding for the video list fragment layout. The constructor gets its views from
 * mapBindings as an array in which slot 0 is the root ConstraintLayout and slot 1 is the view with
 * ID vp_player, which becomes viewPager. The layout declares no variables or observed fields, so
 * executeBindings only clears the dirty flags and every variable or field change is declined.
 */
package com.member.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.detail.R;

public class MemberVideoPlayListFragmentBindingImpl extends MemberVideoPlayListFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts vp_player in slot 1 of the bindings array; slot 0 is the root, which gives the array
    // size of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.vp_player, 1);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MemberVideoPlayListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public MemberVideoPlayListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag from the root; setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId ) {
    return false;
  }
}
