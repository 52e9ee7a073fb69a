/*
 * Declares the typed view fields for the login guide layout on top of ViewDataBinding, with static
 * inflate methods that delegate to the data binding runtime. The runtime creates the concrete
 * binding for login_fragment_guide, which maps the views and calls this constructor with them by
 * position. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and stores views in public final fields.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitHrefTextView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.login.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class GuideFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.core.uikit.view.stateview.StateRelativeLayout btnLoginFacebook;
    @NonNull
    public final com.core.uikit.view.stateview.StateRelativeLayout btnLoginGoogle;
    @NonNull
    public final com.core.uikit.view.stateview.StateRelativeLayout btnLoginGuest;
    @NonNull
    public final com.core.uikit.view.stateview.StateRelativeLayout btnLoginPhone;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout layoutOther;
    @NonNull
    public final UiKitLoadingView loadingView;
    @NonNull
    public final UiKitHrefTextView privacyView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final UiKitSVGAImageView svgBg;
    @NonNull
    public final ImageView topLogoIv;
    @NonNull
    public final TextView tvErrorHint;
    @NonNull
    public final TextView tvLastLoginFacebook;
    @NonNull
    public final TextView tvLastLoginGoogle;
    @NonNull
    public final TextView tvLastLoginGuest;
    @NonNull
    public final TextView tvLastLoginPhone;

    /**
     * Parameters are positional, so a subclass must pass views in exactly this order. Swapping two
     * of the same type, such as two StateRelativeLayout buttons, still compiles but binds the
     * wrong view.
     */
    public GuideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier2
        , com.core.uikit.view.stateview.StateRelativeLayout btnLoginFacebook
        , com.core.uikit.view.stateview.StateRelativeLayout btnLoginGoogle
        , com.core.uikit.view.stateview.StateRelativeLayout btnLoginGuest
        , com.core.uikit.view.stateview.StateRelativeLayout btnLoginPhone
        , ImageView ivClose
        , ImageView ivLoginFacebook
        , ImageView ivLoginGoogle
        , ImageView ivLoginGuest
        , ImageView ivLoginPhone
        , LinearLayout layoutOther
        , UiKitLoadingView loadingView
        , CheckBox privacyCb
        , Guideline privacyEnd
        , Guideline privacyStart
        , UiKitHrefTextView privacyView
        , ConstraintLayout rootLayout
        , UiKitSVGAImageView svgBg
        , ImageView topLogoIv
        , TextView tvErrorHint
        , TextView tvLastLoginFacebook
        , TextView tvLastLoginGoogle
        , TextView tvLastLoginGuest
        , TextView tvLastLoginPhone
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        // GuideFragmentBindingImpl passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginFacebook = btnLoginFacebook;
        this.btnLoginGoogle = btnLoginGoogle;
        this.btnLoginGuest = btnLoginGuest;
        this.btnLoginPhone = btnLoginPhone;
        this.ivClose = ivClose;
        this.layoutOther = layoutOther;
        this.loadingView = loadingView;
        this.privacyView = privacyView;
        this.rootLayout = rootLayout;
        this.svgBg = svgBg;
        this.topLogoIv = topLogoIv;
        this.tvErrorHint = tvErrorHint;
        this.tvLastLoginFacebook = tvLastLoginFacebook;
        this.tvLastLoginGoogle = tvLastLoginGoogle;
        this.tvLastLoginGuest = tvLastLoginGuest;
        this.tvLastLoginPhone = tvLastLoginPhone;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app has set one.
     */
    @NonNull
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to inflateInternal, which inflates login_fragment_guide through DataBindingUtil
     * and returns the binding the runtime creates for that layout. root and attachToRoot behave as
     * they do in LayoutInflater.
     */
    @NonNull
    @Deprecated
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument types the returned binding as GuideFragmentBinding. A layout
        // mapped to a different binding class would fail that cast at run time.
        return ViewDataBinding.<GuideFragmentBinding>inflateInternal(inflater, R.layout.login_fragment_guide, root, attachToRoot, component);
    }
}
