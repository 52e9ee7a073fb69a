/*
 * Binds the photo selection dialog: the root FrameLayout, three buttons and three divider views,
 * all found by id. bind() looks up seven ids in order, including the title, and throws
 * NullPointerException for the first id it cannot find. inflate() creates
 * member_dialog_select_photo detached, adds it to the parent when requested, and hands it to
 * bind().
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.member.R;

public final class SelectPhotoDialogBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button choosePhotoBtn;

    /**
     * divider1 to divider3 are the views with ids d1, d2 and d3, typed only as View.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final Button takePhotoBtn;

    
    /**
     * tvTitle is passed in but not stored, so the title view can be reached only by looking it up
     * from the root.
     */
    public SelectPhotoDialogBinding(@NonNull FrameLayout rootView, @NonNull Button cancelBtn, @NonNull Button choosePhotoBtn, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull Button takePhotoBtn, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.cancelBtn = cancelBtn;
        this.choosePhotoBtn = choosePhotoBtn;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.takePhotoBtn = takePhotoBtn;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView on a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.member_dialog_select_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPhotoDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.choose_photo_btn;
            Button choosePhotoBtn = ViewBindings.findChildViewById(rootView, id);
            if (choosePhotoBtn == null) {
                break missingId;
            }

            id = R.id.d1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.d2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.d3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.take_photo_btn;
            Button takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoBtn == null) {
                break missingId;
            }

            // title_tv is still required: a layout without it fails bind() even though the binding
            // keeps no reference to it.
            id = R.id.title_tv;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast succeeds only if the layout's top view is a FrameLayout.
            return new SelectPhotoDialogBinding((FrameLayout) rootView, cancelBtn, choosePhotoBtn, divider1, divider2, divider3, takePhotoBtn, tvTitle);
        }
        // If, say, d2 is missing, the lookups for cancel_btn, choose_photo_btn and d1 succeed, id
        // is left at d2, and the message names d2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
