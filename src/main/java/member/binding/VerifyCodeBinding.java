/*
 * View binding for the member_fragment_verify_code layout, rooted at a ConstraintLayout. bind
 * resolves eleven children in a fixed order, including two Guideline views and a
 * SecureCodeEditText. It stops at the first absent ID with a NullPointerException naming it, and
 * inflate runs its inflated view through bind. The constructor receives all eleven and keeps the
 * root and eight of them as public fields: the back button, the code input, the loading view, the
 * resend and hint texts, the title bar and the error text.
 */
package member.binding;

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
import com.quararo.login.captcha.view.SecureCodeEditText;
import com.member.R;

public final class VerifyCodeBinding {

    public final ConstraintLayout root;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final SecureCodeEditText captchaInputView;

    @NonNull
    public final UiKitLoadingView loadingView;

    @NonNull
    public final TextView reSendBtn;

    @NonNull
    public final TextView sendHintTv;

    @NonNull
    public final TextView sendResultTv;

    @NonNull
    public final FrameLayout titleBarLayout;

    @NonNull
    public final TextView tvErrorHint;

    /**
     * Parameters must stay in bind's lookup order, because several share the TextView type and a
     * swapped argument would still compile.
     */
    public VerifyCodeBinding(ConstraintLayout rootView, ImageButton backBtn,
                             TextView captchaInputHintTv, SecureCodeEditText captchaInputView, Guideline end,
                             UiKitLoadingView loadingView, TextView reSendBtn, TextView sendHintTv,
                             TextView sendResultTv, Guideline start, FrameLayout titleBarLayout, TextView tvErrorHint) {
        this.root = rootView;
        this.backBtn = backBtn;
        this.captchaInputView = captchaInputView;
        this.loadingView = loadingView;
        this.reSendBtn = reSendBtn;
        this.sendHintTv = sendHintTv;
        this.sendResultTv = sendResultTv;
        this.titleBarLayout = titleBarLayout;
        this.tvErrorHint = tvErrorHint;
    }

    @NonNull
    public static VerifyCodeBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before its lookup, so when one returns null the break leaves id on
        // that view. If back_btn and captcha_input_hint_tv are found but captcha_input_view is
        // not, the exception names captcha_input_view and the remaining eight IDs are never
        // checked.
        missingId:
        {
            id = R.id.back_btn;
            ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.captcha_input_hint_tv;
            TextView captchaInputHintTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captchaInputHintTv == null) {
                break missingId;
            }

            id = R.id.captcha_input_view;
            // The cast requires the view with this ID to be a SecureCodeEditText; a non-null view
            // of any other type throws ClassCastException rather than the missing-view error.
            SecureCodeEditText captchaInputView = (SecureCodeEditText) ViewBindings.findChildViewById(rootView, id);
            if (captchaInputView == null) {
                break missingId;
            }

            id = R.id.end;
            // A Guideline is a view in the hierarchy, so the layout must contain a Guideline with
            // ID end, and later one with ID start, for bind to succeed.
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
            TextView reSendBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reSendBtn == null) {
                break missingId;
            }

            id = R.id.send_hint_tv;
            TextView sendHintTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendHintTv == null) {
                break missingId;
            }

            id = R.id.send_result_tv;
            TextView sendResultTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendResultTv == null) {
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
            TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all eleven lookups have
            // succeeded.
            return new VerifyCodeBinding((ConstraintLayout) rootView, backBtn, captchaInputHintTv, captchaInputView, end, loadingView, reSendBtn, sendHintTv, sendResultTv, start, titleBarLayout, tvErrorHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent
    ) {
        // Attachment is left to the addView below, and bind validates the same inflated view
        // whether or not it was attached.
        View root = inflater.inflate(R.layout.member_fragment_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
