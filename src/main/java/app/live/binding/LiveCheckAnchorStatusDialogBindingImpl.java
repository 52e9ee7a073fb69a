/*
 * Binds the check-anchor-status dialog's root and four child views, with no bound expressions.
 * mapBindings fills a five-slot array, slot 0 being the root and slots 1 to 4 coming from
 * viewsWithIds, and the three-argument constructor reorders it for the superclass. dirtyFlags,
 * read and written under synchronized blocks, tracks a pending rebind; setVariable and
 * onFieldChange always return false.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class LiveCheckAnchorStatusDialogBindingImpl extends LiveCheckAnchorStatusDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public LiveCheckAnchorStatusDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus the four IDs in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, viewsWithIds));
    }

    public LiveCheckAnchorStatusDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] objArr
    ) {
        // Slot 4 tv_confirm is the first TextView and so becomes confirmButton; slot 3 tv_content,
        // slot 2 tv_title and slot 1 cl_dialog_main fill parameters that are not stored.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[0], (ConstraintLayout) objArr[1], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        // rootLayout is slot 0, the root itself, so this clears the root's tag before setRootTag
        // links the view to this binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewsWithIds = sparseintarray;
        sparseintarray.put(R.id.cl_dialog_main, 1);
        sparseintarray.put(R.id.tv_title, 2);
        sparseintarray.put(R.id.tv_content, 3);
        sparseintarray.put(R.id.tv_confirm, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable ID.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
