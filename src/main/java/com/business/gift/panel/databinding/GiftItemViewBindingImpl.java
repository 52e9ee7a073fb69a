/*
 * Concrete data binding for the gift item layout, with no variables or expressions. A static table
 * maps each view ID to a slot, and mapBindings fills an array of nine views from the root. The
 * constructor passes slots 1 to 8 to the parent and keeps slot 0 as the root RelativeLayout. The
 * dirty flag is set by invalidateAll and cleared by executeBindings, which updates no view.
 */
package com.business.gift.panel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.gift.panel.R;

public class GiftItemViewBindingImpl extends GiftItemViewBinding {

	@Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers here must agree with the bindings array indices read in the three-argument
        // constructor; for example gift_img maps to 2 and is cast to ImageView from bindings[2].
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gift_item_layout, 1);
        viewsWithIds.put(R.id.gift_img, 2);
        viewsWithIds.put(R.id.gift_effect_view, 3);
        viewsWithIds.put(R.id.gift_item_exclusive_desc, 4);
        viewsWithIds.put(R.id.gift_item_nameplate_tag, 5);
        viewsWithIds.put(R.id.gift_item_desc, 6);
        viewsWithIds.put(R.id.gift_item_number, 7);
        viewsWithIds.put(R.id.gift_repeatClickView, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public GiftItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 plus the eight IDs in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public GiftItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.uikit.view.effect.EffectView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.core.uikit.view.stateview.StateTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.business.gift.common.widget.GiftRepeatClickView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
