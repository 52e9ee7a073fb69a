/*
 * Abstract data-binding base for the little title layout; its constructor hands the component, the
 * root view and the int on to ViewDataBinding.
 */
package app.msg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LittleTitleBindingBase extends ViewDataBinding {
    public LittleTitleBindingBase(Object bindingComponent, View view, int i, TextView textView) {
        super(bindingComponent, view, i);
    }
}
