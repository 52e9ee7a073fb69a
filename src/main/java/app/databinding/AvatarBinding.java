/*
 * Abstract data binding base for the avatar layout; its constructor hands the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {
    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flAvatar, ImageView ivAvatar, TextView tvAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
