/*
 * Concrete placeholder binding. mapBindings fills a 5-slot array using the static table, and the
 * constructor passes the slots to the parent with slot 0 as the ConstraintLayout root. The dirty
 * flag alone tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R$id;

public class UikitViewPlaceholderBindingImpl extends UikitViewPlaceholderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Icon, title, description and button take slots 1 to 4, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.uikit_placeholder_icon, 1);
        sViewsWithIds.put(R$id.uikit_placeholder_title, 2);
        sViewsWithIds.put(R$id.uikit_placeholder_description, 3);
        sViewsWithIds.put(R$id.uikit_placeholder_btn, 4);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1;

    public UikitViewPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UikitViewPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order. uikit_placeholder_btn is
        // slot 4, so bindings[4] is passed as the button.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the data binding tag on the root, then setRootTag stores this binding on that
        // view. invalidateAll runs last, so the first rebind is scheduled only after all fields
        // exist.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single pending bit keeps hasPendingBindings() true until executeBindings() sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
