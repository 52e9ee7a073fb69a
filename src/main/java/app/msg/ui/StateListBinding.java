/*
 * Concrete MsgContentBinding for a layout with a state container, a list, the cl_add layout and a
 * text view. The constructor maps the tree into a five-slot array and hands the slots to
 * MsgContentBinding. It then clears the root tag, registers itself as the root's binding and marks
 * itself dirty. The binding has no variables or observed fields, so a rebind only clears the flag.
 */
package app.msg.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import msg.msg_api.R;

public class StateListBinding extends MsgContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; four ids plus the root give the
        // count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.stateView, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.cl_add, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public StateListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3 (cl_add) comes first, then 2 (rv_list), 1
        // (stateView) and 4 (tv_text). The casts fail if the layout's views change type.
        super(bindingComponent, root, 0
            , (com.core.uikit.view.stateview.StateConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.core.uikit.view.statepage.MultiStateContainer) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the dirty flag under the same lock that hasPendingBindings() and invalidateAll() use.
     */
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

    /**
     * Sets the flag to 1, so hasPendingBindings() reports a pending pass until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
