/*
 * View binding for the member_edit_languages_dialog layout, rooted at a FrameLayout. bind looks up
 * a finish TextView, an arrow ImageView and a RecyclerView in a fixed order inside a labelled
 * block. Any missing child breaks out to a NullPointerException that names its ID, and the binding
 * is built only when all three are found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.member.R;

public final class EditLanguagesDialogBinding {
    public final FrameLayout root;
    @NonNull
    public final TextView finishBtn;
    @NonNull
    public final ImageView ivArrowDown;
    @NonNull
    public final RecyclerView recyclerView;

    public EditLanguagesDialogBinding(FrameLayout rootView, TextView finishBtn,
                                      ImageView ivArrowDown, RecyclerView recyclerView) {
        this.root = rootView;
        this.finishBtn = finishBtn;
        this.ivArrowDown = ivArrowDown;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static EditLanguagesDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so after a break it names the first missing
        // view. For example, if finish_btn exists but iv_arrow_down does not, the exception names
        // iv_arrow_down and recycler_view is never searched.
        missingId:
        {
            id = R.id.finish_btn;
            TextView finishBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finishBtn == null) {
                break missingId;
            }

            id = R.id.iv_arrow_down;
            ImageView ivArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new EditLanguagesDialogBinding((FrameLayout) rootView, finishBtn, ivArrowDown,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EditLanguagesDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.member_edit_languages_dialog, parent, false);
        // The view is added before bind checks its children, so a bind failure leaves it already
        // attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
