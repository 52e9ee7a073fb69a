/*
 * Abstract data-binding base for the customer service button item layout, holding its one
 * TextView. inflate supplies the default binding component and forwards to inflateWithComponent.
 * That method inflates the layout through ViewDataBinding.inflateInternal and casts the result.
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

public abstract class MsgItemCustomerServiceBtBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public MsgItemCustomerServiceBtBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static MsgItemCustomerServiceBtBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is the one last given to DataBindingUtil.setDefaultComponent, or
        // null if none was given.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgItemCustomerServiceBtBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast assumes the binding returned for this layout is an instance of this class; a
        // binding of any other type would throw ClassCastException.
        return (MsgItemCustomerServiceBtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_customer_service_bt, parent, attachToParent, bindingComponent);
    }
}
