/*
 * Concrete binding for the MemberMineItemBinding layout. It registers seven child view ids with
 * slots 1 to 7, lets mapBindings gather those views plus the root into an 8-slot array, and hands
 * them to the base constructor cast to their field types. No variables exist, so the dirty-flag
 * methods only track one pending-rebind bit that invalidateAll sets and executeBindings clears.
 */
package com.member.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.common.R$id;

public class MemberMineItemBindingImpl extends MemberMineItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R$id.iv_ic, 1);
        sViewsWithIds.put(R$id.tv_item_name, 2);
        sViewsWithIds.put(R$id.v_red_dot, 3);
        sViewsWithIds.put(R$id.tv_info, 4);
        sViewsWithIds.put(R$id.iv_arrow, 5);
        sViewsWithIds.put(R$id.v_line, 6);
        sViewsWithIds.put(R$id.cb_check, 7);
    }

    public MemberMineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MemberMineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots trace to fields as follows: iv_ic (1) becomes iconImage, iv_arrow (5) arrowImage,
        // v_red_dot (3) redDotView and cb_check (7) checkBox.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[3]
            );
        // rootLayout is slot 0, the root itself; its tag is cleared, and setRootTag then records
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending, whichever bits are set.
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
