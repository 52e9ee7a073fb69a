/*
 * Binds the login guide layout to its views. The root view is scanned once so each listed view id
 * lands in a fixed slot, and those slots go to the superclass constructor as typed view
 * references. A single dirty flag, read and written under a lock on this binding, drives
 * rebinding. Construction marks it dirty, and executeBindings only clears it.
 */
package com.quararo.login.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.login.api.R;

@SuppressWarnings("unchecked")
public class LoginFragmentGuideBindingImpl extends LoginFragmentGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
        // so these slots run from 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svg_bg, 1);
        sViewsWithIds.put(R.id.tv_error_hint, 2);
        sViewsWithIds.put(R.id.top_logo_iv, 3);
        sViewsWithIds.put(R.id.btn_login_facebook, 4);
        sViewsWithIds.put(R.id.iv_login_facebook, 5);
        sViewsWithIds.put(R.id.btn_login_google, 6);
        sViewsWithIds.put(R.id.iv_login_google, 7);
        sViewsWithIds.put(R.id.btn_login_phone, 8);
        sViewsWithIds.put(R.id.iv_login_phone, 9);
        sViewsWithIds.put(R.id.barrier2, 10);
        sViewsWithIds.put(R.id.layout_other, 11);
        sViewsWithIds.put(R.id.privacy_start, 12);
        sViewsWithIds.put(R.id.privacy_end, 13);
        sViewsWithIds.put(R.id.privacy_cb, 14);
        sViewsWithIds.put(R.id.privacy_view, 15);
        sViewsWithIds.put(R.id.loading_view, 16);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;

    public LoginFragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root at 0 plus the sixteen ids above, so adding an id to the
        // map means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LoginFragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type expected at that argument position, so a slot holding
        // another view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[4]
            , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[6]
            , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.core.uikit.view.UiKitLoadingView) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.core.uikit.view.UiKitHrefTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root layout, then registers this binding on the root view so it
        // can be retrieved from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks the single binding group dirty; requestRebind is called after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Running the bindings only resets the flag, after which hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
