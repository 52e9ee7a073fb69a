/*
 * Abstract ViewDataBinding base for an avatar layout; CpAvatarBinding calls its constructor with
 * the mapped level image and avatar view from its bindings array.
 */
package member.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.room.UiKitAvatarView;

/**
 * @description: 头像控件
 */
public abstract class AvatarBindingBase extends ViewDataBinding {
    public AvatarBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivCpLevel,
            UiKitAvatarView plAvatar
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
