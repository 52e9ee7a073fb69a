/*
 * Concrete data binding for the face-beauty layout. The first constructor has mapBindings walk the
 * root view and fill a nine-slot array, placing each id listed in viewIdToIndex at its index, and
 * the second constructor casts those slots into the parent's fields, keeping slot 0 as the
 * ConstraintLayout root. executeBindings writes nothing to the views, so the dirtyFlags cycle only
 * records whether a rebind was requested.
 */
package com.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.core.uikit.R$id;

public class UikitActivityFaceBeautyBindingImpl extends UikitActivityFaceBeautyBinding {
	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		// These indices must line up with the bindings[] casts in the second constructor; for
		// example, take_photo_btn is slot 5 and reaches the parent as its Button argument.
		viewIdToIndex.put(R$id.back_btn, 1);
		viewIdToIndex.put(R$id.preview_textureview, 2);
		viewIdToIndex.put(R$id.camera_photo_iv, 3);
		viewIdToIndex.put(R$id.control_barrier, 4);
		viewIdToIndex.put(R$id.take_photo_btn, 5);
		viewIdToIndex.put(R$id.cancel_btn, 6);
		viewIdToIndex.put(R$id.confirm_btn, 7);
		viewIdToIndex.put(R$id.confirm_group, 8);
	}

	// views
	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Starts at -1 so the binding reads as pending until the constructor's invalidateAll sets it
	 * to 1 and executeBindings clears it to 0.
	 */
	public long dirtyFlags = -1;

	public UikitActivityFaceBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots: index 0 for the root plus the eight mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9
				, includedLayouts, viewIdToIndex));
	}

	public UikitActivityFaceBeautyBindingImpl(DataBindingComponent bindingComponent, View root,
											   Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageButton) bindings[1]
				, (ImageView) bindings[3]
				, (AppCompatImageButton) bindings[6]
				, (AppCompatImageButton) bindings[7]
				, (Group) bindings[8]
				, (Barrier) bindings[4]
				, (TextureView) bindings[2]
				, (Button) bindings[5]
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
