/*
 * View binding for the uikit_view_live_video_svg layout. inflate creates the RelativeLayout root
 * detached and optionally attaches it. bind then resolves the one required child, svgView, and
 * wraps both.
 */
package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.R$id;
import com.core.uikit.R$layout;
import com.core.uikit.view.UiKitSVGAImageView;

/**
 *直播VIDEOSVG
 */
public final class UikitViewLiveVideoSvgBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final UiKitSVGAImageView svgView;

    public UikitViewLiveVideoSvgBinding(@NonNull RelativeLayout rootView, @NonNull UiKitSVGAImageView svgView) {
        this.rootView = rootView;
        this.svgView = svgView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitViewLiveVideoSvgBinding bind(@NonNull View rootView) {
        // With only one required child there is no labeled block, so a failed lookup throws right
        // here with the resource name of svgView.
        int id = R$id.svgView;
        UiKitSVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
        if (svgView == null) {
            String missingResourceName = rootView.getResources().getResourceName(id);

            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }

        // The root cast happens after the child check, so a missing svgView is reported ahead of a
        // wrong root type.
        return new UikitViewLiveVideoSvgBinding((RelativeLayout) rootView, svgView);
    }

    @NonNull
    public static UikitViewLiveVideoSvgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind receives the layout root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R$layout.uikit_view_live_video_svg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
