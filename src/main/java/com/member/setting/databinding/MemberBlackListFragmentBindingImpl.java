/*
 * Concrete binding for the black-list fragment: it maps the inflated layout into a five-slot
 * array, passes the slots to the base fields, and keeps a dirty-flag word that tells the library
 * when a rebind is due. It binds no expressions of its own, so each rebind clears its flags and
 * forwards the work to the included empty-data binding.
 */
package com.member.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

public class MemberBlackListFragmentBindingImpl extends MemberBlackListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the view in slot 0, the root, and its child binding is
        // placed in slot 1 of the mapped array.
        sIncludes.setIncludes(
            0, new String[] {"member_empty_data"},
            new int[] {1}, new int[] {com.member.setting.R.layout.member_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.member.setting.R.id.titlebar, 2);
        sViewsWithIds.put(com.member.setting.R.id.recyclerView, 3);
        sViewsWithIds.put(com.member.setting.R.id.loading, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberBlackListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MemberBlackListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field id 0 is the included binding,
        // which onFieldChange routes to onChangeMemberEmptyData.
        super(bindingComponent, root, 1
            , (com.member.setting.databinding.MemberEmptyDataBinding) bindings[1]
            , (com.core.uikit.view.UiKitLoadingView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.core.uikit.view.UiKitTitleBar) bindings[2]
            );
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.memberEmptyData);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is left for changes reported by the
                // included binding.
                mDirtyFlags = 2L;
        }
        this.memberEmptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberEmptyData((com.member.setting.databinding.MemberEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMemberEmptyData(com.member.setting.databinding.MemberEmptyDataBinding MemberEmptydata, int fieldId) {
        // Only a change of all fields (BindingIds.all) marks this binding dirty and returns true;
        // any other field id from the child is ignored.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout now, because this binding has none of
        // its own.
        ViewDataBinding.executeBindingsOn(this.memberEmptyData);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
