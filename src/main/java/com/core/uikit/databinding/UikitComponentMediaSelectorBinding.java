package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R$layout;

/**
 * Data binding base for the uikit_component_media_selector layout. It exposes no child views.
 */
public abstract class UikitComponentMediaSelectorBinding extends ViewDataBinding {

	public UikitComponentMediaSelectorBinding(Object dataBindingComponent,
			View view, int rootView
	) {
		super(dataBindingComponent, view, rootView);
	}

	/**
	 * Inflates the view and obtains an instance of the binding class.
	 *
	 * @param inflater The LayoutInflater used to inflate the binding layout
	 * @return UikitComponentMediaSelectorBinding
	 */
	@NonNull
	public static UikitComponentMediaSelectorBinding inflate(@NonNull LayoutInflater inflater
	) {
		// Uses the process-wide default component that DataBindingUtil holds.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the view and obtains an instance of the binding class.
	 *
	 * @param inflater      The LayoutInflater used to inflate the binding layout
	 * @param component The bindingComponent to their owner DataBinding
	 * @return Deprecated UikitComponentMediaSelectorBinding
	 */
	@Deprecated
	@NonNull
	public static UikitComponentMediaSelectorBinding inflateWithComponent(
			@NonNull LayoutInflater inflater, @Nullable
	Object component) {
		// Inflated without a parent, so the caller must attach the returned root.
		return inflateInternal(inflater, R$layout.uikit_component_media_selector,
				null, false, component);
	}
}
