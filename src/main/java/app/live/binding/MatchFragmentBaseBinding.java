/*
 * Typed view holder for the match screen, with static helpers that create it from
 * live_match_fragment. inflate passes the default binding component to inflateWithComponent, which
 * asks ViewDataBinding.inflateInternal to inflate and bind the layout. The concrete class then
 * fills the public final fields through the constructor.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitCircleProgressView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.UiKitTitleBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class MatchFragmentBaseBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;

    public final TextView connectText;

    public final UiKitCircleProgressView progressCircleView;

    public final TextView genderAgeText;

    public final TextView matchTipsText;

    public final TextView nationText;

    public final TextView nicknameText;

    public final ConstraintLayout rootLayout;

    public final UiKitSVGAImageView svgaView;

    public final UiKitTitleBar titleBar;

    /**
     * Views arrive by position, and the order must match the casts in MatchFragmentBinding; each
     * field is assigned once here.
     */
    public MatchFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Guideline guideline, ImageView backgroundImage, UiKitLoadingView loadingView, UiKitCircleProgressView progressCircleView, ShapeableImageView avatarImage, UiKitSVGAImageView svgaView, UiKitTitleBar titleBar, TextView connectText, TextView genderAgeText, TextView matchTipsText, TextView nationText, TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressCircleView = progressCircleView;
        this.avatarImage = avatarImage;
        this.svgaView = svgaView;
        this.titleBar = titleBar;
        this.connectText = connectText;
        this.genderAgeText = genderAgeText;
        this.matchTipsText = matchTipsText;
        this.nationText = nationText;
        this.nicknameText = nicknameText;
    }

    public static MatchFragmentBaseBinding inflate(LayoutInflater inflater) {
        // DataBindingUtil's default component is null unless the app has installed one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchFragmentBaseBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a container and the caller must add the root view itself.
        return (MatchFragmentBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_match_fragment, null, false, bindingComponent);
    }
}
