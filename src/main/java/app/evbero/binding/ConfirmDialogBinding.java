/*
 * Data binding for a confirm dialog with no variables. A static table maps four view IDs to slots
 * in the array that mapBindings fills, and the constructor hands those views to ViewBindingsBase.
 * A single dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldanor.evbero.R;

public class ConfirmDialogBinding extends ViewBindingsBase {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are slot indices in the bindings array. Slot 0 is not listed,
     * and the constructor casts it to the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog_main, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has five slots: index 0 plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the order 0, 1, 4, 3, 2, which is root, cl_dialog_main, tv_confirm,
        // tv_content, tv_title.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits start set; invalidateAll() replaces this with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // setRootTag records this binding on root, so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears all pending flags under the lock, so hasPendingBindings() reports false until invalidateAll() runs again.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
