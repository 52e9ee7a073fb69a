/*
 * Resolves the video play layout's views through ViewDataBinding.mapBindings, passes them to
 * MemberVideoPlayBinding and keeps the root separately as rootLayout. Construction clears the
 * root's tag, links the root to this binding and schedules a first bind. The dirty flag goes 1 on
 * invalidateAll and 0 on executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package app.member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.common.R;

public class MemberVideoPlayBindingImpl extends MemberVideoPlayBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers for the mapped views; slot 0 is taken by the root.
    sViewsWithIds.put(R.id.vv_full_screen, 1);
    sViewsWithIds.put(R.id.line_top_shadow, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.iv_more, 4);
    sViewsWithIds.put(R.id.loadingview, 5);
  }

  /**
   * The root ConstraintLayout from slot 0, kept here because the base class has no field for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nonzero until the first executeBindings, so the binding reports pending work right after
   * construction.
   */
  public long mDirtyFlags = -1L;

  public MemberVideoPlayBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // 6 slots: the root plus five mapped ids.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }

  public MemberVideoPlayBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Slot 3 (iv_close) becomes closeImage, 4 moreImage, 2 topShadowLine, 5 loadingView and 1
    // (vv_full_screen) videoView.
    super(_bindingComponent, _root, 0
        , (android.widget.ImageView) _bindings[3]
        , (android.widget.ImageView) _bindings[4]
        , (android.view.View) _bindings[2]
        , (com.core.uikit.view.UiKitLoadingView) _bindings[5]
        , (com.member.common.view.SampleCoverVideo) _bindings[1]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view to this binding so it can be looked up from the view.
    setRootTag(_root);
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
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever requires a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
