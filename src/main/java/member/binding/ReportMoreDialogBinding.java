/*
 * Binds the report-more dialog's buttons and loading view under a FrameLayout root. bind() checks
 * six ids in order and throws NullPointerException naming the first absent one. When all exist, it
 * stores the root, four buttons and the loading view. inflate() creates report_dialog_more
 * detached and attaches it only when asked.
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.uikit.view.UiKitLoadingView;
import com.member.R;

public final class ReportMoreDialogBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Field names reverse the ids: btnBlock comes from block_btn, btnCancel from cancel_btn, and
     * so on.
     */
    @NonNull
    public final Button btnBlock;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnFollow;

    /**
     * Annotated nullable, but bind() requires loadingLayout before constructing, so a binding from
     * bind() has it set.
     */
    @Nullable
    public final UiKitLoadingView loadingLayout;

    @NonNull
    public final Button btnReport;

    
    /**
     * btnModify is accepted and found by bind(), but no field keeps it.
     */
    public ReportMoreDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnBlock,
                                    @NonNull Button btnCancel, @NonNull Button btnFollow,
                                    @Nullable UiKitLoadingView loadingLayout,
                                    @NonNull Button btnModify, @NonNull Button btnReport) {
        this.root = rootView;
        this.btnBlock = btnBlock;
        this.btnCancel = btnCancel;
        this.btnFollow = btnFollow;
        this.loadingLayout = loadingLayout;
        this.btnReport = btnReport;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReportMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding keeps the return value the new root rather than the
        // parent.
        View root = inflater.inflate(R.layout.report_dialog_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportMoreDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.block_btn;
            Button btnBlock = ViewBindings.findChildViewById(rootView, id);
            if (btnBlock == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.follow_btn;
            Button btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            UiKitLoadingView loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            // modify_btn must exist even though the binding drops the button afterwards; a layout
            // without it makes bind() throw.
            id = R.id.modify_btn;
            Button btnModify = ViewBindings.findChildViewById(rootView, id);
            if (btnModify == null) {
                break missingId;
            }

            id = R.id.report_btn;
            Button btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            return new ReportMoreDialogBinding((FrameLayout) rootView, btnBlock, btnCancel,
                    btnFollow, loadingLayout, btnModify, btnReport);
        }
        // For example, if follow_btn is absent, id holds that id when the block exits, and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
