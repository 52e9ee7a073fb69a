/*
 * Implements ZenraToMatchLikeBinding for a layout with no variables. mapBindings fills a two-slot
 * array: the root in slot 0 and iv_like in slot 1. These map directly to rootLayout and likeImage.
 * Dirty-flag handling is the same as the other bindings: pending from construction until
 * executeBindings() clears it.
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public class ZenraToMatchLikeBindingImpl extends ZenraToMatchLikeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_like, 1);
    }
    /**
     * All bits set, so a new binding reads as pending until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public ZenraToMatchLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots = the root plus one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ZenraToMatchLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent's parameters here: bindings[0] is rootLayout and
        // bindings[1] is likeImage.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // The root is the inherited rootLayout field, so its tag is cleared there before
        // setRootTag(root).
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Drops mDirtyFlags from -1 to 1 and requests a rebind, so the binding is pending after
        // construction.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableSet) {
        // No observable is registered (local field count 0), so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers in invalidateAll() and executeBindings().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole layout as dirty, since nothing is bound individually.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flag is the whole execution.
            mDirtyFlags = 0;
        }
    }
}
