/*
 * Concrete binding for the liked list layout. Its static table gives the refresh layout, list,
 * empty-state views and loading view slots 1 to 6. mapBindings fills a 7-slot array with the root
 * at 0, and the second constructor casts each slot into the base fields. The dirty flag is the
 * only state: invalidateAll sets it and requests a pass, and executeBindings clears it.
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.quararo.iwee.live.live.R;

public class ZenraToLikeBindingImpl extends ZenraToLikeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot. For example, R.id.refreshlayout maps to 1 and R.id.recyclerView to
        // 2, so bindings[1] is the UiKitRefreshLayout and bindings[2] is the RecyclerView.
        sViewsWithIds.put(R.id.refreshlayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.iv_no_record, 3);
        sViewsWithIds.put(R.id.tv_no_record_title, 4);
        sViewsWithIds.put(R.id.tv_no_record_content, 5);
        sViewsWithIds.put(R.id.loadingview, 6);
    }

    // Non-zero while a binding pass is pending.
    public long dirtyFlags = -1L;

    public ZenraToLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus six ids, one more than the largest index of 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ZenraToLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: root at slot 0, then slot 3 (the image) and
        // slot 6 (the loading view).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (UiKitLoadingView) bindings[6]
                , (RecyclerView) bindings[2]
                , (UiKitRefreshLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                );
        // rootLayout is set by the super constructor; this clears its view tag after mapping.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Starts with a pass pending until executeBindings clears the flag.
        invalidateAll();
    }

    // No observable fields are bound, so no change is handled.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No variables are declared in this layout, so none is used.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking on the binding matches the locking in invalidateAll and executeBindings.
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
            // Any non-zero value is pending; the initial -1 and this 1 behave the same.
            dirtyFlags = 1;
        }
        // Requested after leaving the lock, so the rebind request never runs while holding this
        // monitor.
        requestRebind();
    }

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the flag completes the pass, since nothing is bound.
			dirtyFlags = 0L;
		}
	}
	
}
