/*
 * Data-binding base type for the msg_item_customer_service_bt layout, exposing its single TextView
 * as text. inflate supplies the default component and goes through inflateInternal, which has
 * ViewDataBinding inflate the layout and casts the result to this type.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import msg.msg_api.R;

public abstract class CustomerServiceBtBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; the concrete binding passes the layout's root TextView here.
     */
    public final TextView text;


    public CustomerServiceBtBinding(Object bindingComponent,
         View container, int intValue, TextView itemCsTvText) {

        super(bindingComponent, container, intValue);
        this.text = itemCsTvText;
    }

    public static CustomerServiceBtBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {

        // Default path; androidx.databinding.DataBindingUtil.getDefaultComponent() goes on as the binding component.
        return inflateInternal(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomerServiceBtBinding inflateInternal(LayoutInflater inflater,
        ViewGroup container, boolean attachToParent, Object bindingComponent) {

        return (CustomerServiceBtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_customer_service_bt, container, attachToParent, bindingComponent);
    }

}
