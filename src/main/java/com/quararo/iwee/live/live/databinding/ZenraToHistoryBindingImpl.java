/*
 * Concrete binding for the history screen layout. Its static table gives the tab frame, tab layout
 * and pager slots 1 to 3. mapBindings fills a 4-slot array with the root in slot 0, and the second
 * constructor casts those slots into the base fields. With no variables or observables, the only
 * state is the dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quararo.iwee.live.live.R;
import com.google.android.material.tabs.TabLayout;

public class ZenraToHistoryBindingImpl extends ZenraToHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is an array index. For example, R.id.viewpager maps to 3, so bindings[3]
        // becomes the ViewPager.
        sViewsWithIds.put(R.id.fl_tab, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    // Non-zero while a binding pass is pending.
    public long dirtyFlags = -1L;

    public ZenraToHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ZenraToHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base class as rootLayout, so the inflated root must be a
        // ConstraintLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
                );
        // rootLayout is assigned by the super constructor, so it is already set here; this clears
        // the root's view tag once mapping has read it.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true until executeBindings clears
        // the flag.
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
        // Locking on the binding keeps this read in step with the writes in invalidateAll and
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
            // Any non-zero value means pending; 1 and the initial -1 behave the same.
            dirtyFlags = 1;
        }
        // Requested after the lock is released, so the rebind request does not run while holding
        // this monitor.
        requestRebind();
    }

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the flag is the whole pass, because no expressions are bound.
			dirtyFlags = 0L;
		}
	}
	
}
