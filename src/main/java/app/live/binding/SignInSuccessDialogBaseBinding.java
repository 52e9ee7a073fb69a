/*
 * Typed view holder for the sign-in success dialog, built from live_sign_in_success_dialog.
 * inflate adds the default binding component and defers to inflateWithComponent. That method has
 * ViewDataBinding.inflateInternal inflate the layout under the given parent and returns the
 * concrete binding as this type.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.StrokeTextView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class SignInSuccessDialogBaseBinding extends ViewDataBinding {
    public final ImageView closeDialogImage;

    public final TextView goodText;

    public final StrokeTextView gotCoinText;

    public final ConstraintLayout rootLayout;

    public final ImageView rewardCardImage;

    public final ImageView rewardCoinImage;

    public final UiKitSVGAImageView signSuccessSvgaView;

    /**
     * Fields are filled once from positional arguments, whose order must match the casts in
     * SignInSuccessDialogBinding.
     */
    public SignInSuccessDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout rewardContainerLayout, ImageView closeDialogImage, ImageView rewardCardImage, ImageView rewardCoinImage, UiKitSVGAImageView signSuccessSvgaView, TextView goodText, StrokeTextView gotCoinText, TextView signSuccessText, TextView signTipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeDialogImage = closeDialogImage;
        this.rewardCardImage = rewardCardImage;
        this.rewardCoinImage = rewardCoinImage;
        this.signSuccessSvgaView = signSuccessSvgaView;
        this.goodText = goodText;
        this.gotCoinText = gotCoinText;
    }

    @Deprecated
    public static SignInSuccessDialogBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies layout params.
        return (SignInSuccessDialogBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_sign_in_success_dialog, root, attachToRoot, bindingComponent);
    }

    public static SignInSuccessDialogBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithComponent, using DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
