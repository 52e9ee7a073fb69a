/*
 * Builds the video list binding from an inflated tree. Six ids take slots 1 to 6, the root takes
 * slot 0, and mapBindings fills a seven-entry array that the constructor casts in base-parameter
 * order. The root layout is kept as an extra field, and the single dirty-flag word, guarded by the
 * object's lock, tracks whether a rebind is pending.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveVideoListFragmentBindingImpl extends LiveVideoListFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The refresh layout at slot 1 becomes the third base argument, and loading_view at slot 6
    // becomes the second.
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.refresh_layout, 1);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.rv_video_list, 2);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.iv_no_record, 3);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_no_record_title, 4);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_no_record_content, 5);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.loading_view, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LiveVideoListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root at 0 through loading_view at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LiveVideoListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, the empty-state texts cross over: tv_no_record_content is at slot 5 and
    // tv_no_record_title at slot 4, so bindings[5] goes to noRecordContent and bindings[4] to
    // noRecordTitle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.core.uikit.view.UiKitLoadingView) bindings[6]
        , (com.core.uikit.view.UiKitRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is the root layout, which only this class stores.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the pending flag and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 is enough to mark the binding pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that writes it, so a concurrent clear or set is not
      // missed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so executing the bindings only marks them clean.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False, because no observable fields are registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Any variable id is accepted as set and ignored.
      boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
