/*
 * Concrete binding for the one-view mic-evaluate layout. With no id table, mapBindings fills only
 * slot 0 with the tagged root, and that view becomes tvTag. There are no variables, so a rebind
 * only clears the dirty flag.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MicEvaluateBindingImpl extends MicEvaluateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because the only bound view is the root, which mapBindings places in slot 0 without
     * needing an id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public MicEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 1: just the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MicEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // tvTag is the root, so this clears the root's binding marker tag.
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
            // Resetting to 0 ends the pending state without writing to tvTag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
