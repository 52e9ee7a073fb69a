/*
 * Data-binding base for the video layout uikit_view_video, holding the play icon, background
 * image, loading view and VideoView as public final fields. inflate() passes the default binding
 * component to inflateWith(), which inflates through ViewDataBinding.inflateInternal and casts the
 * result.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;
import com.core.uikit.view.UiKitLoadingView;

public abstract class VideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconPlay;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final UiKitLoadingView loading;

    @NonNull
    public final VideoView videoView;

    /**
     * Subclasses pass views in this order; VideoBindingImpl supplies them from slots 3, 2, 4 and 1
     * of its mapped array.
     */
    public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconPlay, ImageView imageBg, UiKitLoadingView loading, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconPlay = iconPlay;
        this.imageBg = imageBg;
        this.loading = loading;
        this.videoView = videoView;
    }

    public static VideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoBinding inflateWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast assumes uikit_view_video produces a VideoBinding subclass; attaching to root
        // happens only when attachToRoot is true.
        return (VideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.uikit_view_video, root, attachToRoot, _bindingComponent);
    }
}
