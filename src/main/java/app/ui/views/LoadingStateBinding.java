/*
 * Binds the uikit_state_loading layout, a ConstraintLayout root holding a UiKitLoadingView. The
 * inflate overloads create the layout and hand it to bind, which fetches the loading view by id or
 * throws, naming the missing id.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.R;
import com.core.uikit.view.UiKitLoadingView;

public final class LoadingStateBinding {
    public final UiKitLoadingView loadingView;

    public final ConstraintLayout root;

    public LoadingStateBinding(ConstraintLayout root, UiKitLoadingView loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoadingStateBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    public static LoadingStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so bind receives the layout's own root
        // rather than parent; attaching is done afterwards by hand, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.uikit_state_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingStateBinding bind(View rootView) {
        int id;
        // Leaving this block means the view with the current id was not found
        missingId: {
            id = R.id.uikit_loading;
            UiKitLoadingView loadingView = (UiKitLoadingView)ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            return new LoadingStateBinding((ConstraintLayout) rootView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
