/*
 * Binding for the loading layout. A static id-to-slot table guides mapBindings, and the
 * constructor casts each filled slot into the parent's fields while keeping slot 0, the
 * FrameLayout root, itself. With no variables or observed fields, the only pending work is the
 * mDirtyFlags value, set by invalidateAll and cleared by executeBindings.
 */
package com.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R$id;

public class UikitViewLoadingBindingImpl extends UikitViewLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Children take slots 1 to 6 and slot 0 is the root, which is why mapBindings is asked for
        // 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.uikit_loading_circle_bg, 1);
        sViewsWithIds.put(R$id.uikit_loading_circle_iv, 2);
        sViewsWithIds.put(R$id.uikit_loading_circle_group, 3);
        sViewsWithIds.put(R$id.uikit_loading_svga_view, 4);
        sViewsWithIds.put(R$id.uikit_loading_anim_bottom, 5);
        sViewsWithIds.put(R$id.uikit_loading_tv, 6);
    }

    @NonNull
    public final android.widget.FrameLayout root;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings() is true before invalidateAll() has run.
     */
    public long mDirtyFlags = -1;

    public UikitViewLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UikitViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, uikit_loading_anim_bottom is
        // slot 5 above, so bindings[5] is passed first as the barrier.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.core.uikit.view.UiKitSVGAImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // The cast requires the layout root to be a FrameLayout. Its binding tag is then cleared,
        // and setRootTag associates this binding with it.
        this.root = (android.widget.FrameLayout) bindings[0];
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
            // A single pending bit keeps hasPendingBindings() true until executeBindings() clears it.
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
            // Only the dirty flags are reset here, so hasPendingBindings() reports no work; no
            // view is updated.
            mDirtyFlags = 0;
        }
    }
}
