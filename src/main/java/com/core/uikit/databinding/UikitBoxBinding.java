/*
 * Binds the uikit_box layout: inflate builds the tree detached, optionally adds it to parent, and
 * passes it to bind, which casts the root to RelativeLayout and checks iv_box_bg before pb_box. If
 * either view is absent, bind throws a NullPointerException naming the first one missing, so a
 * returned binding always carries a progress bar.
 */
package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.R$id;
import com.core.uikit.R$layout;

/**
 * View binding for the uikit_box layout. Only the root and the progress bar are kept; the background image is
 * looked up just to require it.
 */
public final class UikitBoxBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ProgressBar progressBar;

	public UikitBoxBinding(@NonNull RelativeLayout root,
			@NonNull RelativeLayout rootLayout, @NonNull ImageView boxBgIv,
			@NonNull ProgressBar progressBar) {
		this.rootView = root;
		this.progressBar = progressBar;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static UikitBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable final ViewGroup parent,
			final boolean attachToParent) {
		// Inflates detached so that parent can still supply layout params; when attachToParent is
		// true, parent must be non-null because addView is called on it.
		final View root = inflater.inflate(R$layout.uikit_box, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return UikitBoxBinding.bind(root);
	}

	@NonNull
	public static UikitBoxBinding bind(@NonNull View rootView) {
		int id;
		final RelativeLayout rootLayout = (RelativeLayout) rootView;
		id = R$id.iv_box_bg;
		final ImageView boxBgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
		if (boxBgIv != null) {
			id = R$id.pb_box;
			final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (progressBar != null) {
				return new UikitBoxBinding(rootLayout, rootLayout, boxBgIv,
						progressBar);
			}
		}
		// id is pb_box only if the background lookup succeeded; otherwise it still names
		// iv_box_bg.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
