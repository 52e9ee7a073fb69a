/*
 * Concrete binding for the award gift dialog. mapBindings fills a ten-entry array using the
 * id-to-slot table, and the constructor casts each slot into the matching base field. There are no
 * data expressions, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public class LiveAwardGiftDialogBindingImpl extends LiveAwardGiftDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root. For example, R.id.tv_gift_count maps to 4, and bindings[4] is passed as
   * giftCount.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_dialog_main, 1);
    sViewsWithIds.put(R.id.iv_title, 2);
    sViewsWithIds.put(R.id.iv_gift, 3);
    sViewsWithIds.put(R.id.tv_gift_count, 4);
    sViewsWithIds.put(R.id.ll_content, 5);
    sViewsWithIds.put(R.id.tv_dialog_tips, 6);
    sViewsWithIds.put(R.id.tv_dialog_tips2, 7);
    sViewsWithIds.put(R.id.tv_dialog_content, 8);
    sViewsWithIds.put(R.id.tv_agree, 9);
  }

  /**
   * Starts at -1, which is nonzero, so a rebind counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public LiveAwardGiftDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 10 is the root plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public LiveAwardGiftDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass constructor's parameter order. For example, bindings[3]
    // (iv_gift) becomes giftIcon and bindings[2] (iv_title) becomes titleIcon.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag mapBindings used to locate the root. setRootTag then links the root back to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
