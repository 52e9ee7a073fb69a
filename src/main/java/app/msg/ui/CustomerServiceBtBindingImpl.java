/*
 * Concrete binding for the customer service bt item. It has no variables, so the dirty flag only
 * marks a requested rebind, which executeBindings clears without touching any view.
 */
package app.msg.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class CustomerServiceBtBindingImpl extends CustomerServiceBtBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public CustomerServiceBtBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
        // The flag is read and written only under this object's lock, so a rebind request and
        // executeBindings running on different threads see one consistent value.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The super constructor already stored viewArray[0] in text, so clearing its tag clears the
     * root's layout tag before setRootTag registers this binding on the root.
     */
    public CustomerServiceBtBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] viewArray) {
        super(component, root, 0, (TextView) viewArray[0]);
        mDirtyFlags = -1;
        text.setTag(null);
        setRootTag(root);
        invalidateAll();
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
