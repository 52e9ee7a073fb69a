/*
 * Typed view holder for the system float dialog, exposing the root, cancel and confirm views. It
 * inflates live_system_float_dialog through ViewDataBinding.inflateInternal, and inflate supplies
 * the default binding component. The concrete subclass maps the views and calls the constructor.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class SystemFloatDialogBaseBinding extends ViewDataBinding {
    public final TextView cancelText;

    public final TextView confirmText;

    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional and must follow the order used by SystemFloatDialogBinding, where
     * cancelText comes before confirmText.
     */
    public SystemFloatDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout dialogMainLayout, ImageView topImage, TextView cancelText, TextView confirmText, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Deprecated
    public static SystemFloatDialogBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout params.
        return (SystemFloatDialogBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_system_float_dialog, root, attachToRoot, bindingComponent);
    }

    public static SystemFloatDialogBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
