/*
 * Binds the report input-detail dialog. bind() looks up fifteen ids under a FrameLayout root in a
 * fixed order, and once all are found it builds a binding that keeps ten of them plus the root as
 * public final fields. inflate() inflates report_dialog_input_detail without attaching, adds it to
 * the parent if attachToParent is true, and returns bind()'s result. The containers flComment,
 * rlEmail and rlTitle and the labels tvComment and tvEmail are required by bind() but not stored,
 * so callers must look them up from the root.
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSlidEditText;
import com.member.R;

public final class ReportInputDetailBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button btnSubmit;

    /**
     * findChildViewById is generic, so its return type is inferred from the local's declared type;
     * a view of another class under that id fails with ClassCastException at the assignment.
     */
    @NonNull
    public final UiKitSlidEditText etComment;

    @NonNull
    public final UiKitSlidEditText etEmail;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    /**
     * Nullable by annotation, but bind() throws before construction if report_center_loading is
     * absent, so bind() never passes null here.
     */
    @Nullable
    public final UiKitLoadingView reportCenterLoading;

    @NonNull
    public final TextView tvCommentLength;

    @NonNull
    public final TextView tvEmailLength;

    @NonNull
    public final TextView tvTypeFirst;

    @NonNull
    public final TextView tvTypeSecond;

    
    /**
     * The parameter order matches bind()'s call. Swapping two parameters of the same type, such as
     * the two UiKitSlidEditText or the two FrameLayout containers, would still compile but bind
     * the wrong views.
     */
    public ReportInputDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
                                     @NonNull UiKitSlidEditText etComment, @NonNull UiKitSlidEditText etEmail,
                                     @NonNull FrameLayout flComment, @NonNull ImageView ivBack,
                                     @NonNull ImageView ivClose,
                                     @Nullable UiKitLoadingView reportCenterLoading,
                                     @NonNull FrameLayout rlEmail, @NonNull RelativeLayout rlTitle,
                                     @NonNull TextView tvComment, @NonNull TextView tvCommentLength,
                                     @NonNull TextView tvEmail, @NonNull TextView tvEmailLength,
                                     @NonNull TextView tvTypeFirst, @NonNull TextView tvTypeSecond) {
        this.root = rootView;
        this.btnSubmit = btnSubmit;
        this.etComment = etComment;
        this.etEmail = etEmail;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.reportCenterLoading = reportCenterLoading;
        this.tvCommentLength = tvCommentLength;
        this.tvEmailLength = tvEmailLength;
        this.tvTypeFirst = tvTypeFirst;
        this.tvTypeSecond = tvTypeSecond;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReportInputDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed only while attachToParent is false, because the step below
        // calls addView on it.
        View root = inflater.inflate(R.layout.report_dialog_input_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportInputDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // With fifteen lookups, a layout missing both iv_back and tv_email reports only iv_back,
        // since iv_back is checked first.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_comment;
            UiKitSlidEditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.et_email;
            UiKitSlidEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.fl_comment;
            FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
            if (flComment == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.report_center_loading;
            UiKitLoadingView reportCenterLoading = ViewBindings.findChildViewById(rootView, id);
            if (reportCenterLoading == null) {
                break missingId;
            }

            // rl_email is read as a FrameLayout while rl_title is a RelativeLayout; the declared
            // types must match the layout or the assignment throws.
            id = R.id.rl_email;
            FrameLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
            if (rlEmail == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_length;
            TextView tvCommentLength = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentLength == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_email_length;
            TextView tvEmailLength = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailLength == null) {
                break missingId;
            }

            id = R.id.tv_type_first;
            TextView tvTypeFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeFirst == null) {
                break missingId;
            }

            id = R.id.tv_type_second;
            TextView tvTypeSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeSecond == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the root cast throws
            // ClassCastException if the layout's top view is not a FrameLayout.
            return new ReportInputDetailBinding((FrameLayout) rootView, btnSubmit, etComment,
                    etEmail, flComment, ivBack, ivClose, reportCenterLoading, rlEmail, rlTitle,
                    tvComment, tvCommentLength, tvEmail, tvEmailLength, tvTypeFirst, tvTypeSecond);
        }
        // Builds the message from the resource name of the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
