/*
 * Declares the data-binding holder for the toast layout, which exposes its icon and text views.
 * Instances come from inflate, which hands the layout resource and the default binding component
 * registered with DataBindingUtil to ViewDataBinding.inflateInternal.
 */
package app.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.common.R;

public abstract class ToastBinding extends ViewDataBinding {
    @NonNull
    public final ImageView toastIcon;
    @NonNull
    public final TextView toastText;

    public ToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView toastIcon, TextView toastText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toastIcon = toastIcon;
        this.toastText = toastText;
    }

    @NonNull
    public static ToastBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
        @Nullable final Object component) {
        // Inflation passes a null parent and attachToRoot false, so the returned root is detached
        // and the caller must place it wherever it is shown.
        return (ToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.core_common_toast, null, false, component);
    }

}
