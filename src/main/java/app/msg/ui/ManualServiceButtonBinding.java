/*
 * Data-binding base for a single manual-service button, exposing it as a StateTextView. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.msg_item_manual_service_bt, passing on the caller's root and attachToRoot.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.stateview.StateTextView;

import androidx.databinding.DataBindingUtil;
import msg.msg_api.R;

/**
 * 人工客服按钮控件
 */
public abstract class ManualServiceButtonBinding extends ViewDataBinding {
    public final StateTextView button;

    public ManualServiceButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StateTextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static ManualServiceButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManualServiceButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Unlike ChildFriendsBinding, the parent and attach flag reach the inflater, so layout
        // parameters come from root when one is given. When attachToRoot is true, the view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_manual_service_bt, root,
            attachToRoot, component);
    }
}
