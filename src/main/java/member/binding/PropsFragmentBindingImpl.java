/*
 * Concrete binding for the items list layout, with no variables. Construction maps three slots
 * (the root plus stateView and rv_list), passes them up, tags the root and requests a rebind.
 * After that the dirty flag only tracks whether executeBindings has run.
 */
package member.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.member.R;

public class PropsFragmentBindingImpl extends PropsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here decide the indices read in the constructor below; the size 3 passed to
        // mapBindings covers these two plus the root.
        sViewsWithIds.put(R.id.stateView, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public PropsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PropsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes refreshLayout, so the layout's outermost view must be a
        // UiKitRefreshLayout for this cast; slot 2 (rv_list) becomes recyclerView.
        super(bindingComponent, root, 0
            , (com.core.uikit.view.UiKitRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.core.uikit.view.statepage.MultiStateContainer) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after
     * each invalidateAll.
     */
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
            mDirtyFlags = 0;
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
