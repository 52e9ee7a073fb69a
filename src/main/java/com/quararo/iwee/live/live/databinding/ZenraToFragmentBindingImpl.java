/*
 * Concrete binding for the main fragment layout. A static table gives each id'd child a slot
 * number. The first constructor has mapBindings walk the inflated tree and fill a 10-slot array,
 * with slot 0 holding the root and slots 1 to 9 the id'd views. The second constructor casts those
 * slots into the base class fields. The layout declares no variables or observables, so the dirty
 * flag only moves between pending after invalidateAll and clear after executeBindings.
 */
package com.quararo.iwee.live.live.databinding;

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

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

public class ZenraToFragmentBindingImpl extends ZenraToFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its index in the bindings array. For example, R.id.loading maps to 9, so
     * bindings[9] is cast to UiKitLoadingView below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_tab_live_cam_bg, 1);
        sViewsWithIds.put(R.id.svgaImageView, 2);
        sViewsWithIds.put(R.id.iv_live_history, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.tv_live_tab_subtitle, 5);
        sViewsWithIds.put(R.id.tv_live_tab_sub_content, 6);
        sViewsWithIds.put(R.id.svg_match, 7);
        sViewsWithIds.put(R.id.tv_live_tab_cam_start_tips, 8);
        sViewsWithIds.put(R.id.loading, 9);
    }

    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // Non-zero while a binding pass is pending.
    public long dirtyFlags = -1L;

    public ZenraToFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine ids in the table, so the array must stay at least one
        // larger than the largest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ZenraToFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 (the guideline)
        // comes first and slot 1 (the background image) third.
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (UiKitLoadingView) bindings[9]
                , (UiKitSVGAImageView) bindings[7]
                , (UiKitSVGAImageView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                );
        // Slot 0 always holds the inflated root, which must be a ConstraintLayout here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's view tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    // No observable fields are bound, so no change is handled.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking on the binding keeps this read consistent with the writes in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if(dirtyFlags
 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 1 rather than the initial -1; both are non-zero, so either counts as pending.
            dirtyFlags = 1;
        }
        // Called outside the lock, so scheduling the rebind never happens while holding this
        // binding's monitor.
        requestRebind();
    }

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Only clears the flag; no view is updated because nothing is bound.
			dirtyFlags = 0L;
		}
	}
	
}
