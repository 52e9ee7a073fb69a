/*
 * Abstract data-binding base with an image and an overlay view, plus inflate methods that build
 * member_item_small_image through ViewDataBinding.inflateInternal and cast the result to this
 * type.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemSmallImageBinding extends ViewDataBinding {
    public final ShapeableImageView image;

    public final View overlay;

    /**
     * The two views are stored as given; a subclass supplies them, as ItemImageBinding does from
     * bindings slots 1 and 2.
     */
    public ItemSmallImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView image, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.overlay = overlay;
    }

    public static ItemSmallImageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSmallImageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object dataBindingComponent) {
        return (ItemSmallImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_item_small_image, root, attachToRoot, dataBindingComponent);
    }
}
