/*
 * Concrete binding for the text-hint layout: a static table gives each child view id a slot,
 * mapBindings collects the views into an array by slot, and the array constructor casts each slot
 * into the matching base-class field. With no variables or expressions, the remaining methods just
 * set, test and clear one pending-rebind bit.
 */
package com.member.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.common.R$id;

public class MemberFragmentTextHintBindingImpl extends MemberFragmentTextHintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the eight ids take slots 1 to 8, which is why mapBindings is asked
     * for 9 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R$id.start, 1);
        sViewsWithIds.put(R$id.end, 2);
        sViewsWithIds.put(R$id.closeImg, 3);
        sViewsWithIds.put(R$id.tv_title, 4);
        sViewsWithIds.put(R$id.tv_content, 5);
        sViewsWithIds.put(R$id.bt_single, 6);
        sViewsWithIds.put(R$id.bt_negative, 7);
        sViewsWithIds.put(R$id.bt_positive, 8);
    }

    public MemberFragmentTextHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MemberFragmentTextHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 7, filled from
        // bt_negative, becomes negativeButton, and slot 2 (end) goes to the end parameter.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with the single bit 0x1 and requests a rebind.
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
