/*
 * Maps a confirm-dialog layout onto its parent binding class. A static table gives each id a slot,
 * mapBindings fills an array of views in those slots, and the three-argument constructor casts
 * each slot into the superclass. No variables or observed fields are accepted, so dirtyFlags only
 * records whether bindings are pending (nonzero) or executed (zero).
 */
package app.ui.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Each id gets a fixed slot number, and the constructor below depends on these numbers
        // when it casts bindings[n].
        sViewsWithIds.put(R.id.cl_dialog_main, 1);
        sViewsWithIds.put(R.id.v_dialog_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_countdown, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.iv_dialog_warn, 8);
    }

    public ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 9-slot array: slot 0 holds the root and slots 1 to 8 hold the
        // eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the table. For example, iv_dialog_warn was given 8,
        // so bindings[8] is cast to ImageView. A view of another type under that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1], (ImageView)bindings[8], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[3], (View)bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings() returns true right
        // after construction until executeBindings() runs.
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
