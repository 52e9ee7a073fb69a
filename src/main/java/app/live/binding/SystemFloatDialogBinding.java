/*
 * Concrete binding for the system float dialog. Six ids map to slots 1 to 6, and mapBindings fills
 * a seven-slot array with the root at 0. The constructor casts each slot for the base class. Its
 * only state is the dirty flag, set by invalidateAll and cleared by the empty rebind.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class SystemFloatDialogBinding extends SystemFloatDialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SystemFloatDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots; the static block that fills sViewsWithIds appears later in the file but
        // runs when the class loads, before this line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SystemFloatDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_cancel is slot 6 and tv_confirm is slot 5, so bindings[6] goes to cancelText and
        // bindings[5] goes to confirmText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Index of each bound view in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_dialog_main, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variables: nothing to set
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to report.
        return false;
    }
}
