/*
 * Binds the real-time status dialog's root and five child views, with no bound expressions.
 * mapBindings fills a six-slot array, slot 0 being the root and slots 1 to 5 coming from
 * viewsWithIds, and the three-argument constructor reorders it for the superclass. dirtyFlags,
 * guarded by synchronized blocks, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings; setVariable and onFieldChange always return false.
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

public class LiveRealTimeStatusDialogBindingImpl extends LiveRealTimeStatusDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public LiveRealTimeStatusDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root plus the five IDs in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, viewsWithIds));
    }

    public LiveRealTimeStatusDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] objArr
    ) {
        // Slot 0 becomes rootLayout, slot 1 cl_dialog_main becomes contentLayout and slot 5
        // tv_confirm becomes confirmButton; slot 2 iv_top, slot 4 tv_content and slot 3 tv_title
        // fill parameters that are not stored.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[0], (ConstraintLayout) objArr[1], (ImageView) objArr[2], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[3]);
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
        sparseintarray.put(R.id.iv_top, 2);
        sparseintarray.put(R.id.tv_title, 3);
        sparseintarray.put(R.id.tv_content, 4);
        sparseintarray.put(R.id.tv_confirm, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the pending state.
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
            // Stays 1 until executeBindings runs, so hasPendingBindings reports true meanwhile.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variables: nothing to set
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change causes a rebind.
        return false;
    }
}
