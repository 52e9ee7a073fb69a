/*
 * Holds typed references to the code verification screen: a ConstraintLayout root with a title bar
 * and back button, a SecureCodeEditText for the code, hint, result and error texts, a resend text,
 * a loading view and two guidelines. inflate builds the tree detached and then calls bind. bind
 * looks up eleven children by id in a fixed order and constructs the holder only if every one is
 * found. On the first miss the id is turned into its resource name and thrown as a
 * NullPointerException, so callers never see a partly filled holder.
 */
package app.login.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.core.uikit.view.UiKitLoadingView;
import com.quararo.login.api.R;
import com.quararo.login.captcha.view.SecureCodeEditText;

public final class VerifyBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView captchaInputHint;

    @NonNull
    public final SecureCodeEditText captchaInputView;

    @NonNull
    public final TextView errorHint;

    @NonNull
    public final UiKitLoadingView loadingView;

    @NonNull
    public final TextView reSendButton;

    @NonNull
    public final TextView sendHintText;

    @NonNull
    public final TextView sendResultText;

    @NonNull
    public final FrameLayout titleBarLayout;

    /**
     * end and start are required by bind but not stored, so the two guidelines are only checked
     * for presence.
     */
    public VerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
        @NonNull TextView captchaInputHint, @NonNull SecureCodeEditText captchaInputView,
        @NonNull Guideline end, @NonNull UiKitLoadingView loadingView,
        @NonNull TextView reSendButton, @NonNull TextView sendHintText,
        @NonNull TextView sendResultText, @NonNull Guideline start,
        @NonNull FrameLayout titleBarLayout, @NonNull TextView errorHint) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.captchaInputHint = captchaInputHint;
        this.captchaInputView = captchaInputView;
        // Argument order must match the call at the end of bind, where errorHint is passed last,
        // after titleBarLayout.
        this.errorHint = errorHint;
        this.loadingView = loadingView;
        this.reSendButton = reSendButton;
        this.sendHintText = sendHintText;
        this.sendResultText = sendResultText;
        this.titleBarLayout = titleBarLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With attachToRoot false the root comes back unattached and addView below does the
        // attaching, so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.captcha_fragment_verify, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyBinding bind(@NonNull View rootView) {

        int id;
        // Left early with id set to the first required view that is missing.
missingId: {
            id = R.id.back_btn;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.captcha_input_hint_tv;
            TextView captchaInputHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captchaInputHint == null) {
                break missingId;
            }

            id = R.id.captcha_input_view;
            // The view under captcha_input_view must be a SecureCodeEditText. A view of another
            // type throws ClassCastException rather than the missing-view error.
            SecureCodeEditText captchaInputView = (SecureCodeEditText) ViewBindings.findChildViewById(rootView, id);
            if (captchaInputView == null) {
                break missingId;
            }

            id = R.id.end;
            // Guidelines are required like any other child, so a layout without end or start fails
            // here even though the holder keeps neither.
            Guideline end = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.loading_view;
            UiKitLoadingView loadingView = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.re_send_btn;
            TextView reSendButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reSendButton == null) {
                break missingId;
            }

            id = R.id.send_hint_tv;
            TextView sendHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendHintText == null) {
                break missingId;
            }

            id = R.id.send_result_tv;
            TextView sendResultText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendResultText == null) {
                break missingId;
            }

            id = R.id.start;
            Guideline start = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.title_bar_layout;
            FrameLayout titleBarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            TextView errorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorHint == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root happens only after all eleven children are
            // found.
            return new VerifyBinding((ConstraintLayout) rootView, backButton, captchaInputHint,
                captchaInputView, end, loadingView, reSendButton, sendHintText, sendResultText,
                start, titleBarLayout, errorHint);
        }
        // Reached only through a break, with id still holding the lookup that returned null. For
        // example, a missing re_send_btn is reported by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
