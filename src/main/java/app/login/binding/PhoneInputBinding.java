/*
 * Declares the data-binding holder for the phone-number input screen. It holds the title bar with
 * its back button, the number field with its delete button, hint and error texts, the next button,
 * the privacy check box, group and text, and a loading view. The constructor receives every mapped
 * view, guidelines included, and keeps fifteen of them as fields. inflate reaches
 * ViewDataBinding.inflateInternal with this layout and the default component registered with
 * DataBindingUtil.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitHrefTextView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateTextView;
import com.quararo.login.api.R;

public abstract class PhoneInputBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EditText phoneNumberEdit;
    @NonNull
    public final StateTextView goNextButton;
    @NonNull
    public final ImageButton loginBackButton;
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final ImageButton phoneDeleteButton;
    @NonNull
    public final TextView phoneHint;
    @NonNull
    public final View phoneInputBaseLine;
    @NonNull
    public final TextView phoneLoginHint;
    @NonNull
    public final CheckBox privacyCheckBox;
    @NonNull
    public final Group privacyGroup;
    @NonNull
    public final UiKitHrefTextView privacyView;
    @NonNull
    public final FrameLayout titleBarLayout;
    @NonNull
    public final TextView errorHint;
    @NonNull
    public final UiKitLoadingView loadingView;

    /**
     * Parameter order must line up with the positional casts in PhoneInputBindingImpl's
     * constructor. privacyCb, tvErrorHint and viewLoading are stored under renamed fields. The
     * three guidelines and textInputPhoneNumber are accepted but not stored.
     */
    public PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, EditText phoneNumberEdit, Guideline glHorizontal,
        StateTextView goNextButton, ImageButton loginBackButton, TextView loginTitle,
        ImageButton phoneDeleteButton, TextView phoneHint, View phoneInputBaseLine,
        TextView phoneLoginHint, CheckBox privacyCb, Guideline privacyEnd, Group privacyGroup,
        Guideline privacyStart, UiKitHrefTextView privacyView, TextView textInputPhoneNumber,
        FrameLayout titleBarLayout, TextView tvErrorHint, UiKitLoadingView viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.phoneNumberEdit = phoneNumberEdit;
        this.goNextButton = goNextButton;
        this.loginBackButton = loginBackButton;
        this.loginTitle = loginTitle;
        this.phoneDeleteButton = phoneDeleteButton;
        this.phoneHint = phoneHint;
        this.phoneInputBaseLine = phoneInputBaseLine;
        this.phoneLoginHint = phoneLoginHint;
        this.privacyCheckBox = privacyCb;
        this.privacyGroup = privacyGroup;
        this.privacyView = privacyView;
        this.titleBarLayout = titleBarLayout;
        this.errorHint = tvErrorHint;
        this.loadingView = viewLoading;
    }

    @NonNull
    public static PhoneInputBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhoneInputBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component) {
        // The result is cast to this abstract type, so the concrete instance is whatever data
        // binding creates for this layout resource.
        return (PhoneInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.captcha_fragment_phone_input, root, attachToRoot, component);
    }

}
