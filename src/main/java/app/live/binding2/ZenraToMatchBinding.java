/*
 * Base binding for R.layout.live_cam_match_fragment. Its final fields hold buttons, image views,
 * loading and animation views, a preview container, text views and a full-screen video view. The
 * generated subclass passes every mapped view except the root to the constructor in a fixed order.
 * The constructor keeps the ones declared as fields. Callers get an instance from inflate(), which
 * goes through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;
import com.quararo.iwee.live.view.CamLikeButton;
import com.live.api.view.LiveVideoCoverVideo;

import androidx.databinding.DataBindingUtil;

/**
 * Holds the views of R.layout.live_cam_match_fragment, filled by ZenraToMatchBindingImpl.
 */
public abstract class ZenraToMatchBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;
    /**
     * Comes from R.id.camLikeSvga at slot 15. The other UiKitSVGAImageView, svgaImageView, is slot
     * 9.
     */
    @NonNull
    public final UiKitSVGAImageView camLikeSvga;
    @NonNull
    public final CamLikeButton camLike;
    @NonNull
    public final FrameLayout flPreviewContainer;
    @NonNull
    public final ImageView ivAvatarFizzy;
    @NonNull
    public final ImageView ivNavBack;
    @NonNull
    public final ImageView ivReport;
    /**
     * Set from R.id.loading at slot 21, not from the loading_video view at slot 10.
     */
    @NonNull
    public final UiKitLoadingView loading;
    @NonNull
    public final UiKitSVGAImageView svgaImageView;
    @NonNull
    public final TextView tvGuide;
    @NonNull
    public final TextView tvNation;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final View vProgressbar;
    @NonNull
    public final LiveVideoCoverVideo vvFullScreen;

    /**
     * The subclass passes the slots in this parameter order, not in slot order: btnNext is first
     * but comes from bindings[20]. Three Guidelines, two UiKitLoadingViews and three TextViews
     * each share a type. Exchanging two of them still compiles but binds the wrong view.
     */
    public ZenraToMatchBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnNext
            , UiKitSVGAImageView camLikeSvga
            , CamLikeButton camLike
            , FrameLayout flPreviewContainer
            , FrameLayout
                    flPreviewRoot
            , FrameLayout
                    flVideoContainer
            , Guideline
                    guidelineBottom
            , Guideline
                    guidelineCamlike
            , Guideline
                    guidelineTop
            , ImageView ivAvatarFizzy
            , ImageView
                    ivBg
            , ImageView
                    ivNavBack
            , ImageView ivReport
            , UiKitLoadingView loading
            , UiKitLoadingView
                    loadingVideo
            , UiKitSVGAImageView svgaImageView
            , TextView
                    tvGuide
            , TextView tvNation
            , TextView tvNickname
            , View
                    vProgressbar
            , com.live.api.view.LiveVideoCoverVideo
                    vvFullScreen
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.camLikeSvga = camLikeSvga;
        this.camLike = camLike;
        this.flPreviewContainer = flPreviewContainer;
        this.ivAvatarFizzy = ivAvatarFizzy;
        this.ivNavBack = ivNavBack;
        this.ivReport = ivReport;
        this.loading = loading;
        this.svgaImageView = svgaImageView;
        this.tvGuide = tvGuide;
        this.tvNation = tvNation;
        this.tvNickname = tvNickname;
        this.vProgressbar = vProgressbar;
        this.vvFullScreen = vvFullScreen;
    }


    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
     * params.
     */
    @NonNull
    public static ZenraToMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZenraToMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding for R.layout.live_cam_match_fragment
        // is not a ZenraToMatchBinding.
        return (ZenraToMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_cam_match_fragment, root, attachToRoot, bindingComponent);
    }
}
