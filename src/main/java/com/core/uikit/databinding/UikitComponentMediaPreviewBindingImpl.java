/*
 * Concrete data binding for the media preview layout: mapBindings fills a six-slot array from the
 * root via viewIdToIndex, and the second constructor passes slot 0 as the parent's RelativeLayout
 * rootLayout and slots 1 to 5 as the image viewer, pager container, ViewPager, mark layout and
 * UiKitVideoView. No values are bound, and dirtyFlags only records whether a rebind is pending.
 */
package com.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.core.uikit.R$id;
import com.core.uikit.view.UiKitVideoView;

public class UikitComponentMediaPreviewBindingImpl extends UikitComponentMediaPreviewBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		viewIdToIndex.put(R$id.image_viewer, 1);
		viewIdToIndex.put(R$id.layout_viewPager, 2);
		viewIdToIndex.put(R$id.viewPager, 3);
		viewIdToIndex.put(R$id.layout_mark, 4);
		viewIdToIndex.put(R$id.customVideoView, 5);
	}

	public long dirtyFlags = -1;

	public UikitComponentMediaPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
				, includedLayouts, viewIdToIndex));
	}

	public UikitComponentMediaPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The video view at slot 5 comes first in the argument list, ahead of slot 1; keep these
		// casts in step with viewIdToIndex.
		super(bindingComponent, root, 0
				, (UiKitVideoView) bindings[5]
				, (ImageView) bindings[1]
				, (RelativeLayout) bindings[0]
				, (LinearLayout) bindings[4]
				, (RelativeLayout) bindings[2]
				, (ViewPager) bindings[3]
		);
		// rootLayout is the parent's field, which super has just filled from bindings[0].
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
