/*
 * Data-binding base type for the msg_item_customer_service layout, exposing its single TextView as
 * text. inflate supplies the default binding component and forwards to inflateInternal, which lets
 * ViewDataBinding inflate the layout and casts the result to this type.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import msg.msg_api.R;

public abstract class CustomerServiceBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; the concrete binding passes the layout's root TextView here.
     */
    public final TextView text;

    public CustomerServiceBinding(Object bindingComponent,
           View container, int intValue, TextView itemCsTvText) {
        super(bindingComponent, container, intValue);
        this.text = itemCsTvText;
    }

    public static CustomerServiceBinding inflate(LayoutInflater inflater,
           ViewGroup container, boolean attachToParent) {

        // androidx.databinding.DataBindingUtil.getDefaultComponent() is handed on as the binding component argument.
        return inflateInternal(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomerServiceBinding inflateInternal(LayoutInflater inflater,
          ViewGroup container, boolean attachToParent, Object bindingComponent) {

        return (CustomerServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_customer_service, container, attachToParent, bindingComponent);
    }
}
