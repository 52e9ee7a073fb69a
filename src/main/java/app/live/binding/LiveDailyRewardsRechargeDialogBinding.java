/*
 * Declares typed fields for the daily rewards recharge dialog layout and the factories that
 * inflate it. A concrete subclass passes nineteen views in a fixed order, and the constructor
 * stores fourteen of them in named fields. Both inflate overloads reach inflateInternal with
 * live_daily_rewards_recharge_dialog, which builds the concrete binding. The fields cover a root
 * layout, three icons, three panels, a loading view, an SVGA view and five texts.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class LiveDailyRewardsRechargeDialogBinding extends ViewDataBinding {
    public final ImageView bottomIcon;
    public final ImageView topIcon;
    public final LinearLayout centerPanel;
    public final ConstraintLayout rootLayout;
    public final TextView balanceText;
    public final ImageView centerIcon;
    public final UiKitSVGAImageView svgaView;
    public final UiKitLoadingView loadingView;
    public final LinearLayout rightPanel;
    public final TextView contentText;
    public final LinearLayout leftPanel;
    public final TextView rechargeText;
    public final TextView rewardText;
    public final TextView titleText;

    /**
     * Position decides each field: the three ImageViews map to top, center and bottom icons in
     * that order, and the three LinearLayouts to left, center and right panels. The second
     * ConstraintLayout, the fourth ImageView, both Space views and the sixth TextView are accepted
     * without a field, so a subclass must keep this exact parameter order.
     */
    public LiveDailyRewardsRechargeDialogBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, UiKitLoadingView loadingView, Space space, Space space2, UiKitSVGAImageView svga, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, view, i);
        this.rootLayout = constraintLayout;
        this.topIcon = imageView;
        this.centerIcon = imageView2;
        this.bottomIcon = imageView3;
        this.leftPanel = linearLayout;
        this.centerPanel = linearLayout2;
        this.rightPanel = linearLayout3;
        this.loadingView = loadingView;
        this.svgaView = svga;
        // The five stored texts follow parameter order: title, content, recharge, reward, then
        // balance.
        this.titleText = textView;
        this.contentText = textView2;
        this.rechargeText = textView3;
        this.rewardText = textView4;
        this.balanceText = textView5;
    }

    /**
     * Uses the default binding component. attachToParent is the attach-to-parent flag.
     */
    public static LiveDailyRewardsRechargeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveDailyRewardsRechargeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout into viewGroup, attaching it only when
        // attachToParent is true, and returns the binding created for it; the cast holds because
        // that binding extends this class.
        return (LiveDailyRewardsRechargeDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_daily_rewards_recharge_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
