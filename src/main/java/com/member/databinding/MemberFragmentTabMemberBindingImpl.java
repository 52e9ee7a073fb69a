/*
 * Concrete binding for the tab-member layout. It has no variables or observed fields, so its only
 * state is a dirty flag. Construction maps the view tree into a one-slot array, takes the
 * FrameLayout from slot 0, links the root back to this binding and marks the binding dirty.
 * executeBindings only clears that flag.
 */
package com.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MemberFragmentTabMemberBindingImpl extends MemberFragmentTabMemberBinding {

    /**
     * Both statics are null, so mapBindings looks for no included layouts and no extra ids beyond
     * the root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MemberFragmentTabMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 1 leaves room only for the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MemberFragmentTabMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameLayout.setTag(null);
        // setRootTag links the root view to this binding so that DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones from its initializer. Setting it to 1 marks the
                // single binding slot as pending.
                mDirtyFlags = 0x1L;
        }
        L();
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
        // No observable fields are registered, because the local field count is 0, so a change
        // never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no variable to apply, so clearing the flag is the only effect. After this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
