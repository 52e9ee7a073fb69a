/*
 * Abstract data binding for the uikit_view_placeholder layout, with its root, icon, title,
 * description and button. Unlike the inflating bindings, bind wraps a view that is already
 * inflated. It resolves the concrete binding through ViewDataBinding.bind, using the default
 * component unless one is given.
 */
package app.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public final Button uikitPlaceholderBtn;
    public final TextView uikitPlaceholderDescription;
    public final ImageView uikitPlaceholderIcon;
    public final ConstraintLayout uikitPlaceholderRoot;
    public final TextView uikitPlaceholderTitle;

    /**
     * The root is passed first and stored as uikitPlaceholderRoot, alongside the four child views.
     */
    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout uikitPlaceholderRoot
        , Button uikitPlaceholderBtn
        , TextView uikitPlaceholderDescription
        , ImageView uikitPlaceholderIcon
        , TextView uikitPlaceholderTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uikitPlaceholderBtn = uikitPlaceholderBtn;
        this.uikitPlaceholderDescription = uikitPlaceholderDescription;
        this.uikitPlaceholderIcon = uikitPlaceholderIcon;
        this.uikitPlaceholderRoot = uikitPlaceholderRoot;
        this.uikitPlaceholderTitle = uikitPlaceholderTitle;
    }

    public static PlaceholderBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceholderBinding bind(View root, Object component) {
        // The layout id tells data binding which binding class to build for the view passed in.
        return (PlaceholderBinding) ViewDataBinding.bind(component, root, R.layout.uikit_view_placeholder);
    }

}
