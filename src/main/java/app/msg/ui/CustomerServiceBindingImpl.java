/*
 * Concrete binding for the customer service item. It declares no variables, so its dirty flag only
 * records whether a rebind was requested, and executeBindings merely clears it.
 */
package app.msg.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class CustomerServiceBindingImpl extends CustomerServiceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes= null;

    /**
     * Null because no view is matched by id; mapBindings with a count of 1 returns just the root
     * at index 0.
     */
    public static final SparseIntArray sViewsWithIds= null;

    public long mDirtyFlags;

    public CustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
         synchronized(this) {  this.mDirtyFlags = 1L; }
        
        this.requestRebind();
    }

    /**
     * bindings[0] is the root TextView. Its layout tag is cleared, setRootTag links this binding
     * to the root, and invalidateAll sets the flag to 1 and requests the first rebind.
     */
    public CustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {

        super(bindingComponent, root, 0, (TextView) bindings[0]);

        this.mDirtyFlags = -1L;
        ((TextView)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        
        this.invalidateAll();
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
