/*
 * Resolves the views of a member setting item layout through ViewDataBinding.mapBindings and
 * passes them to the ItemInfoBinding constructor. A dirty flag set by invalidateAll and cleared by
 * executeBindings drives hasPendingBindings. No variables or observed fields exist, so setVariable
 * and onFieldChange return false.
 */
package app.member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.common.R;

public class MemberSettingItemBindingImpl extends ItemInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids take slots 1 through 7 in the array from mapBindings; slot 0 is the root.
    sViewsWithIds.put(R.id.iv_ic, 1);
    sViewsWithIds.put(R.id.tv_item_name, 2);
    sViewsWithIds.put(R.id.v_red_dot, 3);
    sViewsWithIds.put(R.id.tv_info, 4);
    sViewsWithIds.put(R.id.iv_arrow, 5);
    sViewsWithIds.put(R.id.v_line, 6);
    sViewsWithIds.put(R.id.cb_check, 7);
  }

  /**
   * Nonzero at start so a binding is pending until the first executeBindings; 1 after
   * invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags = -1L;

  public MemberSettingItemBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // 8 slots: the root at 0 plus the seven mapped ids.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
  }

  public MemberSettingItemBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Arguments follow the superclass constructor order, not slot order: slot 7 (cb_check) comes
    // first as a CheckBox, then slot 0, the root ConstraintLayout.
    super(_bindingComponent, _root, 0
        , (android.widget.CheckBox) _bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]
        , (android.widget.ImageView) _bindings[5]
        , (android.widget.ImageView) _bindings[1]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.TextView) _bindings[2]
        , (android.view.View) _bindings[6]
        , (android.view.View) _bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]).setTag(null);
    // Ties the root view to this binding so the binding can be retrieved from the view.
    setRootTag(_root);
    // Marks the binding dirty and schedules the first executeBindings.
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
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so executing only clears the pending flag.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
