/*
 * Implements LiveHistoryBinding for a layout with no variables or expressions. The constructor
 * calls mapBindings, which walks the root into a seven-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 to 6 are the ids listed in sViewsWithIds. It then passes those
 * views to the parent constructor in that constructor's parameter order. Because nothing is bound,
 * executeBindings only clears mDirtyFlags; invalidateAll sets it and requests a rebind.
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public class LiveHistoryBindingImpl extends LiveHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshlayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.iv_no_record, 3);
        sViewsWithIds.put(R.id.tv_no_record_title, 4);
        sViewsWithIds.put(R.id.tv_no_record_content, 5);
        sViewsWithIds.put(R.id.loadingview, 6);
    }
    /**
     * All bits set, so the binding reads as pending until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LiveHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LiveHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the parent's parameters. For example, bindings[3] (iv_no_record)
        // goes first and bindings[6] (loadingview) second, while title (slot 4) follows content
        // (slot 5).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.core.uikit.view.UiKitLoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.core.uikit.view.UiKitRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from -1 to 1 and requests a rebind. The binding stays pending until
        // executeBindings() runs.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableSet) {
        // The 0 local field count means no observable is registered, so no change is ever
        // reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares its lock with invalidateAll() and executeBindings().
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
            // A single bit is enough because the layout has nothing to bind individually.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
