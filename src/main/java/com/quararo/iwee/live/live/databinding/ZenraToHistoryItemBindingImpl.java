/*
 * Concrete binding for a history list item. Its static table gives nine id'd children slots 1 to
 * 9, and mapBindings fills a 10-slot array with the root at 0. The second constructor casts each
 * slot into the base fields and keeps the root ConstraintLayout itself. The binding starts dirty,
 * invalidateAll sets it dirty again and requests a pass, and executeBindings clears it without
 * touching any view.
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;
import com.quararo.iwee.live.view.CamLikeButton;
import com.google.android.material.imageview.ShapeableImageView;

public class ZenraToHistoryItemBindingImpl extends ZenraToHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are array slots. For example, R.id.siv_avatar maps to 1, giving the
     * ShapeableImageView, and R.id.camlike_button maps to 9, giving the CamLikeButton.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.siv_avatar, 1);
        sViewsWithIds.put(R.id.v_half_transparent_panel, 2);
        sViewsWithIds.put(R.id.tv_online_status, 3);
        sViewsWithIds.put(R.id.ibn_del, 4);
        sViewsWithIds.put(R.id.v_half_transparent_panel2, 5);
        sViewsWithIds.put(R.id.tv_live_match_datetime, 6);
        sViewsWithIds.put(R.id.tv_live_history_item_country, 7);
        sViewsWithIds.put(R.id.tv_match_history_item_nickname, 8);
        sViewsWithIds.put(R.id.camlike_button, 9);
    }

    /**
     * The item's root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // Non-zero while a binding pass is pending.
    public long dirtyFlags = -1L;

    public ZenraToHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root slot plus nine ids, matching the largest index of 9 in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ZenraToHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 9 (the like button) comes
        // first and slot 1 (the avatar) third.
        super(bindingComponent, root, 0
                , (CamLikeButton) bindings[9]
                , (ImageButton) bindings[4]
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[5]
                );
        // Slot 0 is always the inflated root, which must be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's view tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Registers this binding on the item's root so it can be found from the view.
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings returns true until executeBindings runs.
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
            // Either 1 or the initial -1 counts as pending, because only non-zero is tested.
            dirtyFlags = 1;
        }
        // Runs outside the lock, so the rebind request never holds this binding's monitor.
        requestRebind();
    }

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clears the pending state; there are no bound expressions to evaluate.
			dirtyFlags = 0L;
		}
	}
	
}
