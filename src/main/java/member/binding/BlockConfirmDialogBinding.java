/*
 * Holds the views of the block-confirm dialog layout, found by id under a FrameLayout root. Both
 * inflate() overloads inflate report_dialog_block_confirm detached, add it to the parent if asked,
 * and pass it to bind(). bind() looks up five ids in a fixed order and either builds the binding
 * or throws, naming the first absent id. Every field is final and set once in the constructor.
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.uikit.view.UiKitLoadingView;
import com.member.R;

public final class BlockConfirmDialogBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Whatever view carries line_diver; bind() does not narrow its type past View.
     */
    @NonNull
    public final View lineDiver;

    @NonNull
    public final UiKitLoadingView loadingLayout;

    @NonNull
    public final TextView tvContent;

    
    public BlockConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
                                      @NonNull TextView tvConfirm, @NonNull View lineDiver,
                                      @NonNull UiKitLoadingView loadingLayout,
                                      @NonNull TextView tvContent) {
        this.root = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.lineDiver = lineDiver;
        this.loadingLayout = loadingLayout;
        this.tvContent = tvContent;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BlockConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no layout params from a
        // parent during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_dialog_block_confirm, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, where parent must be non-null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockConfirmDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The id btn_cancel fills the field tvCancel and btn_confirm fills tvConfirm, so the
            // field names differ from the ids.
            id = R.id.btn_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.line_diver;
            View lineDiver = ViewBindings.findChildViewById(rootView, id);
            if (lineDiver == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            UiKitLoadingView loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new BlockConfirmDialogBinding((FrameLayout) rootView, tvCancel, tvConfirm,
                    lineDiver, loadingLayout, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
