/*
 * Resolves the member video window layout's views through ViewDataBinding.mapBindings, passes four
 * of them to MemberVideoWindowBinding and keeps the RelativeLayout root as rootLayout.
 * Construction clears the root's tag, links the root to this binding and schedules a first bind.
 * executeBindings only resets mDirtyFlags, and onFieldChange reports no change because no fields
 * are observed.
 */
package app.member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.common.R;

public class MemberVideoWindowBindingImpl extends MemberVideoWindowBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 through 4 for the mapped views; slot 0 is the root.
    sViewsWithIds.put(R.id.videoView, 1);
    sViewsWithIds.put(R.id.image_bg, 2);
    sViewsWithIds.put(R.id.icon_play, 3);
    sViewsWithIds.put(R.id.loading, 4);
  }

  /**
   * The root RelativeLayout from slot 0, held here because the base class has no field for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Nonzero until executeBindings runs, so hasPendingBindings is true right after construction.
   */
  public long mDirtyFlags = -1L;

  public MemberVideoWindowBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // 5 slots: the root plus four mapped ids.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
  }

  public MemberVideoWindowBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Slot 3 (icon_play) becomes playIcon, 2 (image_bg) bgImage, 4 (loading) loadingView and 1
    // (videoView) videoView.
    super(_bindingComponent, _root, 0
        , (android.widget.ImageView) _bindings[3]
        , (android.widget.ImageView) _bindings[2]
        , (com.core.uikit.view.UiKitLoadingView) _bindings[4]
        , (android.widget.VideoView) _bindings[1]
        );
    this.rootLayout = (RelativeLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Sets mDirtyFlags to 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so executing only marks the binding clean.
      mDirtyFlags = 0L;
    }
  }
}
