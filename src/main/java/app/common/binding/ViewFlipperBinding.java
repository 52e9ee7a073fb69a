/*
 * Binds a view tree whose root is a ConstraintLayout to its single required child, a ViewFlipper
 * found by id. A missing child ends in a NullPointerException that names the id's resource entry.
 */
package app.common.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.common.R;

public final class ViewFlipperBinding {
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Only the flipper is kept. Neither root argument is stored, so callers hold their own
     * reference to the root view.
     */
    public ViewFlipperBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
        @NonNull ViewFlipper viewFlipper) {
        this.viewFlipper = viewFlipper;
    }

    @NonNull
    public static ViewFlipperBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of another type fails with ClassCastException
        // even when the flipper is present.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        // Left early with id set to the first required view that is missing.
missingId: {
            id = R.id.view_flipper;
            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            return new ViewFlipperBinding(root, root, viewFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
