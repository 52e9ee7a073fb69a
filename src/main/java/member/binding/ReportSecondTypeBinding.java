/*
 * View binding for the report_dialog_select_typ_second layout, rooted at a FrameLayout. bind looks
 * up six children in order: back and close images, a UiKitLoadingView, a title RelativeLayout, a
 * RecyclerView and a TextView. It throws NullPointerException naming the first one absent, and
 * inflate sends its inflated view through the same check. The constructor keeps the root and four
 * of the children as public fields.
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.member.R;

public final class ReportSecondTypeBinding {
    public final FrameLayout root;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvReportSecond;
    @NonNull
    public final TextView tvTypeFirst;

    public ReportSecondTypeBinding(FrameLayout rootView, ImageView ivBack,
                                   ImageView ivClose, UiKitLoadingView reportCenterLoading, RelativeLayout rlTitle,
                                   RecyclerView rvReportSecond, TextView tvTypeFirst) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.rvReportSecond = rvReportSecond;
        this.tvTypeFirst = tvTypeFirst;
    }

    @NonNull
    public static ReportSecondTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup returns null and breaks out, the
        // code after the block names exactly that view. With iv_back and iv_close found but
        // report_center_loading absent, the message ends with the resource name of
        // report_center_loading.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.report_center_loading;
            // The view with this ID must be present and be a UiKitLoadingView; otherwise bind
            // throws NullPointerException or ClassCastException.
            UiKitLoadingView reportCenterLoading = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (reportCenterLoading == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_report_second;
            RecyclerView rvReportSecond = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvReportSecond == null) {
                break missingId;
            }

            id = R.id.tv_type_first;
            TextView tvTypeFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTypeFirst == null) {
                break missingId;
            }

            // rootView is cast only after all six lookups succeed, so a wrong root type surfaces
            // as ClassCastException rather than as the missing-view error.
            return new ReportSecondTypeBinding((FrameLayout) rootView, ivBack, ivClose,
                    reportCenterLoading, rlTitle, rvReportSecond, tvTypeFirst);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReportSecondTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent
    ) {
        // attachToParent is handled by the explicit addView below, not by the inflater, and bind
        // checks the same view either way.
        View root = inflater.inflate(R.layout.report_dialog_select_typ_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
