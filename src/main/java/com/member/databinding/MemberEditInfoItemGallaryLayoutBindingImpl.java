/*
 * Concrete binding for member_edit_info_item_gallary_layout: eight child ids get slots 1 to 8,
 * mapBindings collects those views and the root into a 9-slot array, and the constructor casts
 * each slot in base-constructor order. No variables or expressions exist, so setVariable accepts
 * any id and the dirty-flag methods only set, test and clear one rebind bit.
 */
package com.member.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.member.R$id;

public class MemberEditInfoItemGallaryLayoutBindingImpl extends MemberEditInfoItemGallaryLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R$id.iv_icon, 1);
        sViewsWithIds.put(R$id.iv_add, 2);
        sViewsWithIds.put(R$id.iv_btn, 3);
        sViewsWithIds.put(R$id.iv_anchor_certification_success, 4);
        sViewsWithIds.put(R$id.view_failure_bg, 5);
        sViewsWithIds.put(R$id.iv_anchor_certification_failure, 6);
        sViewsWithIds.put(R$id.tv_failure_msg, 7);
        sViewsWithIds.put(R$id.gp_failure, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public MemberEditInfoItemGallaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MemberEditInfoItemGallaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing slots to parameters: gp_failure (8) becomes failureGroup, iv_add (2) addImage,
        // iv_btn (3) buttonImage, iv_anchor_certification_success (4) certificationSuccessImage
        // and view_failure_bg (5) failureBackground; slots 6, 1 and 7 fill parameters the base
        // class does not store.
        super(bindingComponent, root, 0
            , (Group) bindings[8]
            , (ShapeableImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (View) bindings[5]
            );
        // Slot 0, the root, is kept here as a ConstraintLayout because the base class has no field
        // for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing the value, so a caller cannot tell
        // whether the id belongs to this layout.
        boolean variableSet = true;
        return variableSet;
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
