/*
 * View binding for the member_edit_main_photo_dialog layout: inflate creates it under an optional
 * parent, and bind resolves two buttons and an overlay view beneath a FrameLayout root. The
 * lookups run in a fixed order. The first missing ID ends the labelled block and is reported
 * through a NullPointerException carrying its resource name.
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

import com.member.R;

public final class MainPhotoDialogBinding {
    public final FrameLayout root;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final Button choosePhotoBtn;
    @NonNull
    public final View overlayView;

    public MainPhotoDialogBinding(FrameLayout rootView, Button cancelBtn,
                                  Button choosePhotoBtn, View overlayView) {
        this.root = rootView;
        this.cancelBtn = cancelBtn;
        this.choosePhotoBtn = choosePhotoBtn;
        this.overlayView = overlayView;
    }

    @NonNull
    public static MainPhotoDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cancel_btn;
            Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.choose_photo_btn;
            Button choosePhotoBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (choosePhotoBtn == null) {
                break missingId;
            }

            // The overlay is kept as a plain View, so no cast is applied and a view of any type
            // with this ID is accepted.
            id = R.id.d3;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            return new MainPhotoDialogBinding((FrameLayout) rootView, cancelBtn, choosePhotoBtn,
                    overlayView);
        }
        // Reached only through a break, while id still holds the ID whose lookup returned null,
        // for example d3 if both buttons were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.member_edit_main_photo_dialog, parent, false);
        // Attachment happens before bind validates the children, so a missing child throws after
        // parent already contains the view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
