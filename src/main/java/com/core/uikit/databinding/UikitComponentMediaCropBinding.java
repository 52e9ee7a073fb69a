package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R$layout;
import com.yalantis.ucrop.view.UCropView;

/**
 * Data binding base for the uikit_component_media_crop layout, built around a UCropView crop area.
 */
public abstract class UikitComponentMediaCropBinding extends ViewDataBinding {
	@NonNull
	public final ImageView backIv;
	@NonNull
	public final TextView cancelTv;
	@NonNull
	public final TextView saveTv;

	@NonNull
	public final UCropView cropView;

	/**
	 * titleTv is accepted but not stored. Only the back, cancel, save and crop views become
	 * fields.
	 */
	public UikitComponentMediaCropBinding(Object dataBindingComponent,
			View view, int rootView,
			ImageView backIv,
			TextView cancelTv,
			TextView saveTv,
			TextView titleTv,
			UCropView cropView) {
		super(dataBindingComponent, view, rootView);
		this.backIv = backIv;
		this.cancelTv = cancelTv;
		this.saveTv = saveTv;
		this.cropView = cropView;
	}

	/**
	 * Inflates the view and obtains an instance of the binding class.
	 *
	 * @param inflater The LayoutInflater used to inflate the binding layout
	 * @return UikitComponentMediaCropBinding
	 */
	@NonNull
	public static UikitComponentMediaCropBinding inflate(@NonNull LayoutInflater inflater
	) {
		// Uses the process-wide default component that DataBindingUtil holds.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the view and obtains an instance of the binding class.
	 *
	 * @param inflater      The LayoutInflater used to inflate the binding layout
	 * @param component The bindingComponent to their owner DataBinding
	 * @return Deprecated UikitComponentMediaCropBinding
	 */
	@Deprecated
	@NonNull
	public static UikitComponentMediaCropBinding inflateWithComponent(
			@NonNull LayoutInflater inflater, @Nullable
	Object component) {
		// No parent is given, so the root comes back detached and the caller must attach it.
		return inflateInternal(inflater, R$layout.uikit_component_media_crop,
				null, false, component);
	}
}
