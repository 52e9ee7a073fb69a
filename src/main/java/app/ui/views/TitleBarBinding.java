/*
 * Defines the data-binding base for the title bar layout uikit_view_title_bar. Subclasses pass the
 * layout's views as constructor arguments, and the base keeps them in twelve public final fields
 * covering the left, middle and right parts and the bottom divider. inflate() and inflateWith()
 * create the binding through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;
import com.core.uikit.view.UiKitSVGAImageView;

/**
 * Abstract, so only subclasses such as TitleBarBindingImpl are constructed; the subclass maps the
 * layout's views into this constructor.
 */
public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivide;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final TextView leftMainTitleSecondText;

    @NonNull
    public final TextView leftMainTitleText;

    @NonNull
    public final TextView leftSubtitleText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView middleTitle;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Parameters arrive in the order the subclass passes its array slots; leftImg is stored as
     * leftImage and rightImg as rightImage. _localFieldCount goes to ViewDataBinding for
     * observable-field tracking, and TitleBarBindingImpl passes 0.
     */
    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomDivide, TextView btOkInviteFriend, ImageView leftImg,
            RelativeLayout leftLayout, ImageView leftMainTitleIcon,
            TextView leftMainTitleSecondText, TextView leftMainTitleText,
            TextView leftSubtitleText, TextView leftText, LinearLayout leftTitleLayout,
            LinearLayout middleLayout, TextView middleSubTitle, TextView middleTitle,
            Button rightButton, ImageView rightImg, RelativeLayout rightLayout, TextView rightText,
            UiKitSVGAImageView svgaIntimacy, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivide = bottomDivide;
        this.leftImage = leftImg;
        this.leftMainTitleSecondText = leftMainTitleSecondText;
        this.leftMainTitleText = leftMainTitleText;
        this.leftSubtitleText = leftSubtitleText;
        this.leftText = leftText;
        this.middleTitle = middleTitle;
        this.rightButton = rightButton;
        this.rightImage = rightImg;
        this.rightLayout = rightLayout;
        this.rightText = rightText;
        this.rootLayout = rootLayout;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was set with
     * setDefaultComponent.
     */
    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarBinding inflateWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast relies on uikit_view_title_bar producing a TitleBarBinding. inflateInternal
        // inflates the layout under root and attaches it when attachToRoot is true.
        return (TitleBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.uikit_view_title_bar, root, attachToRoot, _bindingComponent);
    }
}
