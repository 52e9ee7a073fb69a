/*
 * Abstract data-binding type for a chat message item: the enclosing ConstraintLayout, the avatar,
 * the message text, a translation text and a horizontal divider. The static inflate methods defer
 * to the library's inflateInternal with R.layout.live_layout_item_msg. That call creates the
 * concrete binding registered for the layout, which is then cast to this type.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class MsgItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clItemMsg;
    public final ShapeableImageView sivAvatar;
    public final TextView tvLiveMsg;
    public final TextView tvLiveMsgTranslation;
    public final View vHorizontalLine;

    /**
     * vHorizontalLine is typed as a plain View, so any kind of view with that ID can fill it.
     */
    public MsgItemBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout clItemMsg,
            ShapeableImageView sivAvatar,
            TextView tvLiveMsg,
            TextView tvLiveMsgTranslation,
            View vHorizontalLine) {
        super(
                bindingComponent,
                root,
                localFieldCount);
        this.clItemMsg = clItemMsg;
        this.sivAvatar = sivAvatar;
        this.tvLiveMsg = tvLiveMsg;
        this.tvLiveMsgTranslation = tvLiveMsgTranslation;
        this.vHorizontalLine = vHorizontalLine;
    }

    public static MsgItemBaseBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component set on DataBindingUtil.
        return inflateInternal(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgItemBaseBinding inflateInternal(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // The cast requires the layout to map to a subclass of this type; otherwise it throws
        // ClassCastException.
        return (MsgItemBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.live_layout_item_msg,
                root,
                attachToRoot,
                bindingComponent);
    }
}
