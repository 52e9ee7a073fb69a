/*
 * Abstract data binding for the uikit_component_media_selector layout, which exposes no child
 * views; inflate creates it through inflateInternal with the default component unless one is
 * supplied.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;

public abstract class MediaSelectorBinding extends ViewDataBinding {

    public MediaSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static MediaSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaSelectorBinding inflate(LayoutInflater inflater
        , Object component
    ) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // in a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.uikit_component_media_selector, null, false, component);
    }

}
