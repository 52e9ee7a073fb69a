/*
 * Abstract binding for the operation pop dialog holding a Banner, its root ConstraintLayout and a
 * close ImageView. The static inflate helpers load dialog_operation_pop through
 * ViewDataBinding.inflateInternal, and DialogOperationPopBindingImpl supplies the three views from
 * mapped slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;
import com.youth.banner.Banner;
import androidx.databinding.DataBindingUtil;

public abstract class DialogOperationPopBinding extends ViewDataBinding {
    public final Banner banner;

    /**
     * Slot 0, the dialog's root; not the ViewGroup parameter of the same name in inflate.
     */
    public final ConstraintLayout root;

    public final ImageView imageClose;

    public DialogOperationPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, ConstraintLayout root, ImageView imageClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.root = root;
        this.imageClose = imageClose;
    }

    /**
     * Inflates using the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the view is added to
     * root.
     */
    public static DialogOperationPopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dialog_operation_pop with the given component; the three-argument overload reaches
     * here with the default component.
     */
    @Deprecated
    public static DialogOperationPopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_operation_pop, root, attachToRoot, component);
    }
}
