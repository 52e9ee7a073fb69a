/*
 * Wraps a layout whose ConstraintLayout root holds one ImageView and one TextView, found in a
 * single mapBindings pass through the id table below. It declares no variables and watches no
 * fields, so its dirty flag only records that a bind is pending until executeBindings clears it.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.member.R;
import androidx.databinding.DataBindingComponent;

public class EmptyDataBinding extends LayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty_data, 1);
        sViewsWithIds.put(R.id.tv_empty_data, 2);
    }

    public EmptyDataBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the slot count: slot 0 takes the root and slots 1 and 2 take the two mapped
        // ids, so it must stay above the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EmptyDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.root.setTag(null);
        // Stores this binding in a tag on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all 64 bits set. The invalidateAll() call in the constructor replaces it with 1, and executeBindings()
     * clears it to 0.
     */
    public long mDirtyFlags = -1;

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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later executeBindings rather than binding now.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
