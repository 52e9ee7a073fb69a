/*
 * Binds a ConstraintLayout prompt bubble holding a text label and a UiKitTriangleView arrow, both
 * found by id in bind. The constructor keeps only those two views, and a missing child makes bind
 * throw a NullPointerException naming its resource.
 */
package app.ui.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.R;
import com.core.uikit.view.UiKitTriangleView;

public final class PromptBubbleBinding {
    public final UiKitTriangleView arrow;

    public final TextView tipText;

    /**
     * The two ConstraintLayout arguments receive the same root from bind and are not stored.
     */
    public PromptBubbleBinding(ConstraintLayout rootView, ConstraintLayout root, TextView tipText, UiKitTriangleView arrow) {
        this.tipText = tipText;
        this.arrow = arrow;
    }

    public static PromptBubbleBinding bind(View rootView) {
        int id;
        // Leaving this block means the view with the current id was not found
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when both children exist.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.tv_prompt_bubble_content;
            TextView tipText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tipText != null) {
                id = R.id.v_prompt_bubble_arrow;
                UiKitTriangleView arrow = (UiKitTriangleView)ViewBindings.findChildViewById(rootView, id);
                if (arrow != null) {
                    return new PromptBubbleBinding(root, root, tipText, arrow);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
