/*
 * Wraps a FrameLayout root and its two FrameLayout children, main_container and rose_container,
 * which bind finds by id and hands to the constructor to be kept as public fields. When either
 * child is absent, bind throws a NullPointerException naming the missing id's resource.
 */
package app.gift.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.business.gift.api.R;

public final class MainRoseBinding {
    public final FrameLayout mainContainer;

    public final FrameLayout roseContainer;

    public MainRoseBinding(FrameLayout rootView, FrameLayout mainContainer, FrameLayout roseContainer) {
        this.mainContainer = mainContainer;
        this.roseContainer = roseContainer;
    }

    /**
     * Looks up main_container and then rose_container; id is reassigned before each lookup, so
     * after a break it holds the id that failed.
     */
    public static MainRoseBinding bind(View rootView) {
        int id;
        // Leaving this block means the view with the current id was not found
        missingId: {
            id = R.id.main_container;
            FrameLayout mainContainer = (FrameLayout)ViewBindings.findChildView(rootView, id);
            if (mainContainer != null) {
                id = R.id.rose_container;
                FrameLayout roseContainer = (FrameLayout)ViewBindings.findChildView(rootView, id);
                if (roseContainer != null) {
                    return new MainRoseBinding((FrameLayout) rootView, mainContainer, roseContainer);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
