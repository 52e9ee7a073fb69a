/*
 * Declares typed fields for the receive-reward dialog layout and the factories that inflate it.
 * The constructor keeps the root layout, a coin icon, an SVGA diamond box and three texts. Both
 * inflate overloads reach inflateInternal with live_receive_reward_dialog, which builds the
 * concrete binding.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class LiveReceiveRewardDialogBinding extends ViewDataBinding {
    /**
     * The animated SVGA view; the constructor fills it from the svga parameter.
     */
    public final UiKitSVGAImageView diamondBox;
    public final TextView diamondCountText;
    public final ImageView coinIcon;
    public final TextView receiveDiamondText;
    public final ConstraintLayout rootLayout;
    public final TextView tipsText;

    /**
     * The second ConstraintLayout is dropped. The three TextViews become diamondCountText,
     * receiveDiamondText and tipsText, in that order.
     */
    public LiveReceiveRewardDialogBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, UiKitSVGAImageView svga, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, i);
        this.rootLayout = constraintLayout;
        this.coinIcon = imageView;
        this.diamondBox = svga;
        this.diamondCountText = textView;
        this.receiveDiamondText = textView2;
        this.tipsText = textView3;
    }

    public static LiveReceiveRewardDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveReceiveRewardDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout into viewGroup, attaching it only when
        // attachToParent is true, and returns the binding created for it.
        return (LiveReceiveRewardDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_receive_reward_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
