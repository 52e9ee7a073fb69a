/*
 * Concrete binding for the auth-failure dialog layout: four text view ids get slots 1 to 4,
 * mapBindings gathers them with the root into a 5-slot array, and the array constructor casts each
 * slot into the base class. Because there are no variables, the dirty-flag methods only mark, test
 * and clear one rebind bit.
 */
package com.member.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.R$id;

public class DialogAuthFailureLayoutBindingImpl extends DialogAuthFailureLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R$id.tv_title, 1);
        sViewsWithIds.put(R$id.tv_content, 2);
        sViewsWithIds.put(R$id.tv_confirm, 3);
        sViewsWithIds.put(R$id.tv_cancel, 4);
    }

    public DialogAuthFailureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogAuthFailureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base-constructor order, so tv_cancel (slot 4) becomes cancelText, tv_confirm
        // (3) becomes confirmText, and slots 2 and 1 fill contentText and titleText.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind, which for this layout only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
