package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R$layout;

/**
 * Data binding base for the uikit_activity_face_beauty layout. The generated subclass supplies the
 * views from its bindings array.
 */
public abstract class UikitActivityFaceBeautyBinding extends ViewDataBinding {
	@NonNull
	public final ImageButton backBtn;
	@NonNull
	public final ImageView cameraPhotoIv;
	@NonNull
	public final AppCompatImageButton cancelBtn;
	@NonNull
	public final AppCompatImageButton confirmBtn;
	@NonNull
	public final Group confirmGroup;
	@NonNull
	public final TextureView previewTextureView;
	@NonNull
	public final Button takePhotoBtn;

	/**
	 * controlBarrier is accepted but not stored, so the barrier is only reachable through the view
	 * tree. The argument order must match the casts in the subclass constructor.
	 */
	public UikitActivityFaceBeautyBinding(Object dataBindingComponent,
											 View view, int rootView,
											 ImageButton backBtn,
											 ImageView cameraPhotoIv,
											 AppCompatImageButton cancelBtn,
											 AppCompatImageButton confirmBtn,
											 Group confirmGroup,
											 Barrier controlBarrier,
											 TextureView previewTextureView,
											 Button takePhotoBtn) {
		super(dataBindingComponent, view, rootView);
		this.backBtn = backBtn;
		this.cameraPhotoIv = cameraPhotoIv;
		this.cancelBtn = cancelBtn;
		this.confirmBtn = confirmBtn;
		this.confirmGroup = confirmGroup;
		this.previewTextureView = previewTextureView;
		this.takePhotoBtn = takePhotoBtn;
	}

	/**
	 * Inflates the view and obtains an instance of the binding class.
	 *
	 * @param inflater The LayoutInflater used to inflate the binding layout
	 * @return UikitActivityFaceBeautyBinding
	 */
	@NonNull
	public static UikitActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater
	) {
		// Uses the process-wide default component that DataBindingUtil holds.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the view and obtains an instance of the binding class.
	 *
	 * @param inflater      The LayoutInflater used to inflate the binding layout
	 * @param component The bindingComponent to their owner DataBinding
	 * @return Deprecated UikitActivityFaceBeautyBinding
	 */
	@Deprecated
	@NonNull
	public static UikitActivityFaceBeautyBinding inflateWithComponent(
			@NonNull LayoutInflater inflater, @Nullable
	Object component) {
		// No parent and attachToParent false, so the returned root is detached and the caller must
		// add it to a hierarchy.
		return inflateInternal(inflater, R$layout.uikit_activity_face_beauty,
				null, false, component);
	}
}
