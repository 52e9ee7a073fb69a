/*
 * Binds the other-login layout by scanning the root into nine slots: slot 0 holds the root itself,
 * and slots 1 to 8 hold the listed ids. The root is kept here as a FrameLayout, while the inner
 * ConstraintLayout from slot 1 goes to the superclass. A single dirty flag, guarded by a lock on
 * this binding, is set on construction and cleared when bindings run.
 */
package com.quararo.login.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.login.api.R;

@SuppressWarnings("unchecked")
public class LoginFragmentOtherLoginBindingImpl extends LoginFragmentOtherLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the inner view whose id is rootLayout, distinct from the FrameLayout root held
        // in slot 0.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_login_facebook, 4);
        sViewsWithIds.put(R.id.iv_login_facebook, 5);
        sViewsWithIds.put(R.id.btn_login_google, 6);
        sViewsWithIds.put(R.id.iv_login_google, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public LoginFragmentOtherLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LoginFragmentOtherLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[4]
            , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.core.uikit.view.UiKitLoadingView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root view itself; the cast throws ClassCastException if the layout root is
        // not a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
