/*
 * Concrete binding for a reject-or-accept dialog with a title, content, two action texts and a
 * spacer, and no variables. Views are mapped into a seven-slot array and cast into the parent
 * type's constructor. mDirtyFlags is set on construction, so hasPendingBindings stays true until
 * executeBindings clears it.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class RejectAcceptDialogBinding extends LiveRejectPrivateCallDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 come from this table, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cl_dialog_main, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_reject, 4);
        sViewsWithIds.put(R.id.tv_accept, 5);
        sViewsWithIds.put(R.id.space_avatar, 6);
    }

    public RejectAcceptDialogBinding(
            DataBindingComponent bindingComponent, View root) {
        // The size 7 is the six registered IDs plus the root.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds));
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
            if (mDirtyFlags != 0L) {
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
        // The rebind is requested after the flag is set, so the scheduled pass finds work pending.
        requestRebind();
    }

    public RejectAcceptDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Parameter order differs from slot order. space_avatar at slot 6 is the Space, followed
        // by tv_accept, tv_content, tv_reject and tv_title from slots 5, 3, 4 and 2.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (Space) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variables: nothing to set
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
