/*
 * Abstract data-binding base for the customer service item layout, exposing its single TextView.
 * Both inflate paths end in ViewDataBinding.inflateInternal, which inflates the layout and returns
 * the generated binding, cast here to this type.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import msg.msg_api.R;

public abstract class MsgItemCustomerServiceBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Stores the text view after the base constructor records the root and the local field count.
     * Subclasses supply the view from their bindings array.
     */
    public MsgItemCustomerServiceBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static MsgItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component, which is null unless one has been set
        // through DataBindingUtil.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgItemCustomerServiceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MsgItemCustomerServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_customer_service, parent, attachToParent, bindingComponent);
    }
}
