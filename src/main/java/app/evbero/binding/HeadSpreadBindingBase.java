/*
 * Abstract data-binding base that holds the root layout, a head-spread view and two text views as
 * final fields. Subclasses map the inflated views and pass them to this constructor, which
 * forwards the component, root and local field count to ViewDataBinding.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UikitHeadSpreadView;

public abstract class HeadSpreadBindingBase extends ViewDataBinding {

    public final ConstraintLayout root;
    public final UikitHeadSpreadView headSpreadView;

    public final TextView tvGo;
    public final TextView tvRoomName;

    public HeadSpreadBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, UikitHeadSpreadView headSpreadView, TextView tvGo, TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.headSpreadView = headSpreadView;
        this.tvGo = tvGo;
        this.tvRoomName = tvRoomName;
    }


}
