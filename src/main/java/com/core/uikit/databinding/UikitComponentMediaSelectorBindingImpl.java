/*
 * Concrete data binding for the media selector layout, which has no id-mapped children:
 * viewIdToIndex is null, so mapBindings is asked for a one-slot array holding just the root, which
 * becomes the ConstraintLayout rootLayout. The dirty-flag methods only mark and clear a pending
 * rebind.
 */
package com.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class UikitComponentMediaSelectorBindingImpl extends UikitComponentMediaSelectorBinding {
	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdToIndex = null;

	// views
	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Starts at -1 (pending) until the constructor's invalidateAll sets 1; executeBindings clears
	 * it to 0.
	 */
	public long dirtyFlags = -1;

	public UikitComponentMediaSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot, the root alone; nothing else is mapped.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1
				, includedLayouts, viewIdToIndex));
	}

	public UikitComponentMediaSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
