/*
 * Concrete binding for the pager fragment layout. A static table maps view ids to slots in the
 * array that mapBindings fills, and the constructor casts those slots into the base class fields.
 * There are no bound expressions, so a rebind only clears the dirty flag.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public class CpPagerFragmentBindingImpl extends CpPagerFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table, with slot 0 reserved for the root. For example, R.id.iv_close lands in slot
   * 4, and bindings[4] becomes closeIcon.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.magicIndicator, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }

  /**
   * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
   * resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public CpPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size 5 covers the root plus the four ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CpPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    // container holds bindings[0], the root, so this clears the tag mapBindings read from it.
    // setRootTag then ties the root to this binding.
    this.container.setTag(null);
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
