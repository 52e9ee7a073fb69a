/*
 * Binds the remove dialog's views, found by id under a FrameLayout root. inflate() inflates
 * member_dialog_remove_cp detached, adds it to the parent when attachToParent is true, and calls
 * bind(). bind() looks up four ids in order and throws NullPointerException naming the first one
 * it cannot find. The binding holds the root and all four views.
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.uikit.view.UiKitLoadingView;
import com.member.R;

public final class RemoveCpDialogBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Marked nullable, yet bind() builds the binding only after finding loadingLayout, so an
     * instance made through bind() always has it.
     */
    @Nullable
    public final UiKitLoadingView loadingLayout;

    /**
     * An ImageView despite the tv prefix; it is bound from tv_close.
     */
    @NonNull
    public final ImageView tvClose;

    @NonNull
    public final TextView tvRemoveCp;

    @NonNull
    public final TextView tvRemoveDesc;

    
    public RemoveCpDialogBinding(@NonNull FrameLayout rootView, @Nullable UiKitLoadingView loadingLayout,
                                  @NonNull ImageView tvClose, @NonNull TextView tvRemoveCp,
                                  @NonNull TextView tvRemoveDesc) {
        this.root = rootView;
        this.loadingLayout = loadingLayout;
        this.tvClose = tvClose;
        this.tvRemoveCp = tvRemoveCp;
        this.tvRemoveDesc = tvRemoveDesc;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RemoveCpDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets inflation use its layout params; the view is
        // then added by hand only when requested.
        View root = inflater.inflate(R.layout.member_dialog_remove_cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoveCpDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.loadingLayout;
            UiKitLoadingView loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            // The order of these checks decides which id the exception names when several are
            // absent.
            id = R.id.tv_close;
            ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_remove_cp;
            TextView tvRemoveCp = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveCp == null) {
                break missingId;
            }

            id = R.id.tv_remove_desc;
            TextView tvRemoveDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveDesc == null) {
                break missingId;
            }

            return new RemoveCpDialogBinding((FrameLayout) rootView, loadingLayout, tvClose,
                    tvRemoveCp, tvRemoveDesc);
        }
        // id still holds the lookup that failed, since each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
