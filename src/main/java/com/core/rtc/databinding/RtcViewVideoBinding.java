/*
 * Connects the inflated rtc_view_video layout to typed fields: inflate builds the view tree and
 * hands it to bind, which looks up the decorator FrameLayout, the camera TextureView and the
 * player FrameLayout under the root, in that order. The first lookup that returns null stops the
 * chain, and its resource name goes into a NullPointerException, so a returned binding has every
 * public field set.
 */
package com.core.rtc.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.rtc.R$id;
import com.core.rtc.R$layout;

public final class RtcViewVideoBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final FrameLayout decoratorViewLayout;
	@NonNull
	public final TextureView cameraView;

	@NonNull
	public final FrameLayout playerLayout;

	public RtcViewVideoBinding(@NonNull FrameLayout root,
			@NonNull FrameLayout decoratorViewLayout,
			@NonNull FrameLayout rootLayout, @NonNull TextureView cameraView,
			@NonNull FrameLayout playerLayout) {
		this.rootView = root;
		this.decoratorViewLayout = decoratorViewLayout;
		this.cameraView = cameraView;
		this.playerLayout = playerLayout;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RtcViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable final ViewGroup parent,
			final boolean attachToParent) {
		// Inflates detached so that parent can still supply layout params, then adds the view
		// itself only when attachToParent is true; in that case parent must not be null, because
		// addView is called on it.
		final View root = inflater.inflate(R$layout.rtc_view_video, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return RtcViewVideoBinding.bind(root);
	}

	@NonNull
	public static RtcViewVideoBinding bind(@NonNull View rootView) {
		// Holds the id of the latest lookup, so the failure message names the first view that was
		// not found.
		int id;

		id = R$id.decorator_view_layout;
		final FrameLayout decoratorViewLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
		if (decoratorViewLayout != null) {
			// This cast throws ClassCastException if the layout root is not a FrameLayout.
			final FrameLayout rootLayout = (FrameLayout) rootView;
			id = R$id.rtc_camera_view;
			final TextureView cameraView = (TextureView) ViewBindings.findChildViewById(rootView, id);
			if (cameraView != null) {
				id = R$id.rtc_player_layout;
				final FrameLayout playerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
				if (playerLayout != null) {
					return new RtcViewVideoBinding(rootLayout, decoratorViewLayout, rootLayout,
							cameraView, playerLayout);
				}
			}
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
