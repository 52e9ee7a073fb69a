/*
 * Concrete setting-screen binding: mapBindings fills a 17-slot array using the id table below, the
 * constructor casts each slot and passes it to the base fields, and a dirty-flag word tells the
 * library when a rebind is pending. The binding observes no fields and binds no expressions, so
 * executeBindings only clears the flag.
 */
package com.member.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MemberFragmentSettingBindingImpl extends MemberFragmentSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the 17-slot array; slot 0 is the root, so the ids use slots 1
        // to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.member.setting.R.id.titlebar, 1);
        sViewsWithIds.put(com.member.setting.R.id.sv_container, 2);
        sViewsWithIds.put(com.member.setting.R.id.cl_center_container, 3);
        sViewsWithIds.put(com.member.setting.R.id.v_blank1, 4);
        sViewsWithIds.put(com.member.setting.R.id.item2_blacklist, 5);
        sViewsWithIds.put(com.member.setting.R.id.v_blank2, 6);
        sViewsWithIds.put(com.member.setting.R.id.item_notification, 7);
        sViewsWithIds.put(com.member.setting.R.id.item3_user_service_protocol, 8);
        sViewsWithIds.put(com.member.setting.R.id.item4_user_privicy_protocol, 9);
        sViewsWithIds.put(com.member.setting.R.id.item_community_guide, 10);
        sViewsWithIds.put(com.member.setting.R.id.item_unbind_register, 11);
        sViewsWithIds.put(com.member.setting.R.id.item_clear_cache, 12);
        sViewsWithIds.put(com.member.setting.R.id.item5_check_update, 13);
        sViewsWithIds.put(com.member.setting.R.id.v_blank3, 14);
        sViewsWithIds.put(com.member.setting.R.id.btn_logout, 15);
        sViewsWithIds.put(com.member.setting.R.id.v_blank4, 16);
    }

    public MemberFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus the sixteen ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MemberFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // item2_blacklist maps to slot 5, which is passed third as item2Blacklist, while
        // btn_logout's slot 15 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.member.common.view.ItemInfoView) bindings[5]
            , (com.member.common.view.ItemInfoView) bindings[8]
            , (com.member.common.view.ItemInfoView) bindings[9]
            , (com.member.common.view.ItemInfoView) bindings[13]
            , (com.member.common.view.ItemInfoView) bindings[12]
            , (com.member.common.view.ItemInfoView) bindings[10]
            , (com.member.common.view.ItemInfoView) bindings[7]
            , (com.member.common.view.ItemInfoView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.core.uikit.view.UiKitTitleBar) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // rootLayout is slot 0, the root, so this clears its tag before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here; any nonzero value makes hasPendingBindings return true
                // until executeBindings runs.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can require a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
