/*
 * Implements the text hint binding for a layout with no variables or observable fields. The static
 * table gives each id-bearing child a slot from 1 to 8, mapBindings fills a nine-slot array from
 * the view tree, and the constructor casts each slot into its typed field, reading slot 0 as the
 * container. The dirty flag is shared, under the binding's own lock, by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.ui.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;

import androidx.databinding.DataBindingComponent;

public class TextHintBindingImpl extends TextHintBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray sModelViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices the constructor reads; for example, bt_negative at 7 is
    // read back from bindings[7] as btNegative.
    sModelViewsWithIds.put(R.id.start, 1);
    sModelViewsWithIds.put(R.id.end, 2);
    sModelViewsWithIds.put(R.id.closeImg, 3);
    sModelViewsWithIds.put(R.id.tv_title, 4);
    sModelViewsWithIds.put(R.id.tv_content, 5);
    sModelViewsWithIds.put(R.id.bt_single, 6);
    sModelViewsWithIds.put(R.id.bt_negative, 7);
    sModelViewsWithIds.put(R.id.bt_positive, 8);
    sViewsWithIds = sModelViewsWithIds;
  }

  // Dirty Flag
  public long mDirtyFlags = -1L;

  public TextHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots hold indices 0 to 8: the eight mapped ids plus slot 0, which is read as the
    // container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public TextHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.clContainer.setTag(null);
    // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root can return
    // it.
    setRootTag(root);
    invalidateAll();
  }

  // Nothing is bound in this layout, so executing only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Reports pending work while any dirty bit is set. Flags start at -1, so this is true until executeBindings()
   * runs.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the flags to 1 so hasPendingBindings() reports pending work, then calls requestRebind().
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    /**
     * This layout has no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
