/*
 * Abstract binding for the full screen video dialog that keeps nine view handles. Static inflate
 * helpers load dialog_video_full_screen via ViewDataBinding.inflateInternal, and
 * DialogVideoFullScreenBindingImpl supplies the views cast from mapped slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iweetalk.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogVideoFullScreenBinding extends ViewDataBinding {
    /**
     * Slot 0, the dialog's root; not the ViewGroup parameter named root in inflate.
     */
    public final ConstraintLayout root;

    /**
     * Filled from iv_anchor_bg, slot 1.
     */
    public final ImageView anchorBg;

    /**
     * Filled from iv_cancel, slot 6.
     */
    public final ImageView cancelIcon;

    public final ImageView ivCard;

    public final UiKitLoadingView loadingVideo;

    /**
     * Filled from siv_anchor_avatar, slot 3.
     */
    public final ShapeableImageView avatarView;

    public final UiKitSVGAImageView svgaAcceptCall;

    /**
     * Filled from tv_nation, slot 5.
     */
    public final TextView nationText;

    /**
     * Filled from tv_nickname, slot 4.
     */
    public final TextView nicknameText;

    /**
     * The Impl passes arguments in this exact order; the five TextView parameters differ only by
     * position, so reordering them here without the Impl binds the wrong views without any error.
     */
    public DialogVideoFullScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout root, Guideline guideline, ImageView anchorBg,
            ImageView cancelIcon, ImageView ivCard, UiKitLoadingView loadingVideo,
            ShapeableImageView avatarView, UiKitSVGAImageView svgaAcceptCall, TextView tvAcceptCall,
            TextView tvCancel, TextView nationText, TextView nicknameText, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.anchorBg = anchorBg;
        this.cancelIcon = cancelIcon;
        this.ivCard = ivCard;
        this.loadingVideo = loadingVideo;
        this.avatarView = avatarView;
        this.svgaAcceptCall = svgaAcceptCall;
        this.nationText = nationText;
        this.nicknameText = nicknameText;
    }

    /**
     * Inflates using the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the view is added to
     * root.
     */
    public static DialogVideoFullScreenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dialog_video_full_screen with the given component; the three-argument overload
     * passes the default component.
     */
    @Deprecated
    public static DialogVideoFullScreenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_full_screen, root, attachToRoot, component);
    }
}
