/*
 * Binds the match fragment layout by slot. sViewsWithIds gives twelve child ids slots 1 to 12,
 * mapBindings fills a 13-slot array with the root in slot 0, and the constructor casts each slot
 * to the type the parent expects. dirtyFlags follows the same cycle as the other Impl bindings:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it. setVariable
 * accepts any variable without keeping it.
 */
package com.live.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitCircleProgressView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.UiKitTitleBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

public class LiveMatchFragmentBindingImpl extends LiveMatchFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot must lie below the array size of 13 passed to mapBindings; raising the highest
        // slot means raising that count too.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.svgaImageView, 2);
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.siv_avatar, 4);
        sViewsWithIds.put(R.id.progress_linking, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_gender_age, 7);
        sViewsWithIds.put(R.id.tv_nation, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tv_match_tips, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
        sViewsWithIds.put(R.id.tv_connect, 12);
    }

    public LiveMatchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LiveMatchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in parameter order, not slot order. For example, bindings[9] is the
        // guideline id and must be a Guideline, and bindings[12] becomes connectTextView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[9]
            , (ImageView) bindings[1]
            , (UiKitLoadingView) bindings[11]
            , (UiKitCircleProgressView) bindings[5]
            , (ShapeableImageView) bindings[4]
            , (UiKitSVGAImageView) bindings[2]
            , (UiKitTitleBar) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Frees the root's tag once mapBindings has read it, stores this binding on the root for
        // DataBindingUtil.getBinding, and marks it dirty for one first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidate-all bit; the field already starts at all ones.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value or marking anything dirty, so
        // the result cannot tell a caller whether the layout declares that variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
