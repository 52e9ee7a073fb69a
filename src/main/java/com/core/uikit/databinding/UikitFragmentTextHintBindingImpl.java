/*
 * Concrete binding for the text-hint layout. Its static table maps each child view id to a slot in
 * the array that mapBindings fills. The constructor casts those slots to their view types and
 * hands them to the abstract parent's fields. The layout has no variables or observed fields, so
 * binding work reduces to switching mDirtyFlags between pending and clear: invalidateAll marks
 * work pending and schedules a rebind, and executeBindings clears it.
 */
package com.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R$id;

public class UikitFragmentTextHintBindingImpl extends UikitFragmentTextHintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the layout root, so child ids take slots 1 to 8, which is why
        // mapBindings is told to allocate 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.start, 1);
        sViewsWithIds.put(R$id.end, 2);
        sViewsWithIds.put(R$id.closeImg, 3);
        sViewsWithIds.put(R$id.tv_title, 4);
        sViewsWithIds.put(R$id.tv_content, 5);
        sViewsWithIds.put(R$id.bt_single, 6);
        sViewsWithIds.put(R$id.bt_negative, 7);
        sViewsWithIds.put(R$id.bt_positive, 8);
    }

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1;

    public UikitFragmentTextHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public UikitFragmentTextHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bt_negative is registered at slot 7 above, so bindings[7] becomes btNegative, and slot 0
        // becomes the root field.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tag that data binding places on the root during inflation. setRootTag then
        // records this binding on the root view so it can be found again from that view.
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
            // Sets a single pending bit, so hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
