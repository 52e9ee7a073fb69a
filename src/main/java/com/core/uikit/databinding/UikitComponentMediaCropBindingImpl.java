/*
 * Concrete data binding for the media crop screen: mapBindings fills a six-slot array from the
 * root using viewIdToIndex, and the second constructor casts those slots into the parent's back,
 * cancel, save, title and crop view arguments, keeping slot 0 as the ConstraintLayout root. No
 * values are written to the views, so the dirty-flag methods only track whether a rebind was
 * requested.
 */
package com.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.core.uikit.R$id;
import com.yalantis.ucrop.view.UCropView;

public class UikitComponentMediaCropBindingImpl extends UikitComponentMediaCropBinding {
	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		// The index order differs from the argument order: the title is slot 1 but the fourth view
		// argument, and the UCropView at slot 3 is passed last.
		viewIdToIndex.put(R$id.uikit_crop_tv_title, 1);
		viewIdToIndex.put(R$id.uikit_crop_iv_back, 2);
		viewIdToIndex.put(R$id.uikit_crop_view, 3);
		viewIdToIndex.put(R$id.uikit_crop_tv_cancel, 4);
		viewIdToIndex.put(R$id.uikit_crop_tv_save, 5);
	}

	// views
	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Starts at -1 so the binding reads as pending; invalidateAll in the constructor sets it to 1,
	 * and executeBindings resets it to 0.
	 */
	public long dirtyFlags = -1;

	public UikitComponentMediaCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the root at index 0 plus the five mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6
				, includedLayouts, viewIdToIndex));
	}

	public UikitComponentMediaCropBindingImpl(DataBindingComponent bindingComponent, View root,
											   Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[2]
				, (TextView) bindings[4]
				, (TextView) bindings[5]
				, (TextView) bindings[1]
				, (UCropView) bindings[3]
		);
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
