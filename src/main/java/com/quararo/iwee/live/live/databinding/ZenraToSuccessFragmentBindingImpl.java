/*
 * Implements ZenraToSuccessFragmentBinding for a layout with no variables. mapBindings fills ten
 * slots: the root in slot 0, and the nine ids in sViewsWithIds in 1 to 9. The constructor casts
 * each slot and passes it to the parent in its parameter order, which differs from slot order. No
 * view values are written; mDirtyFlags only records whether a rebind is pending, set by
 * invalidateAll() and cleared by executeBindings().
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public class ZenraToSuccessFragmentBindingImpl extends ZenraToSuccessFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar_fizzy, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.svgaImageView, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.tv_success_tips1, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.tv_success_tips2, 7);
        sViewsWithIds.put(R.id.ibn_hang_up, 8);
        sViewsWithIds.put(R.id.svga_accept_call, 9);
    }
    /**
     * Starts at all bits set, so the binding is pending until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public ZenraToSuccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ZenraToSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent. The first Guideline parameter receives slot 6
        // (R.id.guideline) and the second receives slot 4 (R.id.guideline1). ibn_hang_up (slot 8)
        // and svga_accept_call (slot 9) come before the image and tip slots.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[9]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root is the inherited rootLayout field; its tag is cleared before setRootTag(root)
        // stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so a new binding reports pending work.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableSet) {
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes in invalidateAll() and executeBindings().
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
            // One bit marks the whole layout dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so execution just clears the flag until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }
}
