package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.core.uikit.R$layout;
import com.core.uikit.view.UiKitVideoView;

/**
 * Data binding base for the uikit_component_media_preview layout, holding the video view, image
 * viewer and view pager.
 */
public abstract class UikitComponentMediaPreviewBinding extends ViewDataBinding {
	@NonNull
	public final UiKitVideoView customVideoView;
	@NonNull
	public final ImageView imageViewer;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final LinearLayout layoutMark;
	@NonNull
	public final RelativeLayout layoutViewPager;
	@NonNull
	public final ViewPager viewPager;

	/**
	 * The cameraBtn argument is stored as customVideoView. The parameter order must match the
	 * casts in the subclass constructor.
	 */
	public UikitComponentMediaPreviewBinding(Object dataBindingComponent,
			View view, int rootView,
			UiKitVideoView cameraBtn,
			ImageView imageViewer,
			RelativeLayout rootLayout,
			LinearLayout layoutMark,
			RelativeLayout layoutViewPager,
			ViewPager viewPager) {
		super(dataBindingComponent, view, rootView);
		this.customVideoView = cameraBtn;
		this.imageViewer = imageViewer;
		// The root layout is a base class field here, filled from slot 0 by the subclass.
		this.rootLayout = rootLayout;
		this.layoutMark = layoutMark;
		this.layoutViewPager = layoutViewPager;
		this.viewPager = viewPager;
	}

	/**
	 * Inflates the view and obtains an instance of the binding class.
	 *
	 * @param inflater The LayoutInflater used to inflate the binding layout
	 * @return UikitComponentMediaPreviewBinding
	 */
	@NonNull
	public static UikitComponentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater
	) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the view and obtains an instance of the binding class.
	 *
	 * @param inflater      The LayoutInflater used to inflate the binding layout
	 * @param component The bindingComponent to their owner DataBinding
	 * @return Deprecated UikitComponentMediaPreviewBinding
	 */
	@Deprecated
	@NonNull
	public static UikitComponentMediaPreviewBinding inflateWithComponent(
			@NonNull LayoutInflater inflater, @Nullable
	Object component) {
		// No parent is given, so the returned root is detached.
		return inflateInternal(inflater, R$layout.uikit_component_media_preview,
				null, false, component);
	}
}
