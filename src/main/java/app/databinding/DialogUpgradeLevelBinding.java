/*
 * Abstract binding for the upgrade level dialog that keeps eleven view handles. Static inflate
 * helpers load dialog_upgrade_level via ViewDataBinding.inflateInternal, and
 * DialogUpgradeLevelBindingImpl passes each view from a mapped slot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.room.UiKitAvatarView;
import com.iweetalk.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogUpgradeLevelBinding extends ViewDataBinding {
    /**
     * Filled from btn_start, slot 11.
     */
    public final Button btnStart;

    public final FrameLayout flAvatar;

    public final FrameLayout flEnter;

    public final ImageView ivEnter;

    public final ImageView ivEnterLevel;

    /**
     * Receives the constructor's plAvatar argument, which the Impl takes from pl_avatar, slot 4.
     */
    public final UiKitAvatarView avatarView;

    public final TextView tvAvatar;

    /**
     * Filled from tv_content, slot 2.
     */
    public final TextView tvContent;

    /**
     * Filled from tv_enter, slot 10; tvEnterName comes from tv_enter_name, slot 9.
     */
    public final TextView tvEnter;

    public final TextView tvEnterName;

    /**
     * Filled from tv_title, slot 13.
     */
    public final TextView tvTitle;

    /**
     * The Impl passes arguments in exactly this order, so a new parameter needs a matching
     * argument at the same position there.
     */
    public DialogUpgradeLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnStart, ConstraintLayout clMain, FrameLayout flAvatar, FrameLayout flEnter,
            ImageView ivEnter, ImageView ivEnterLevel, ImageView ivTitle,
            UiKitAvatarView plAvatar, TextView tvAvatar, TextView tvContent, TextView tvEnter,
            TextView tvEnterName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.flAvatar = flAvatar;
        this.flEnter = flEnter;
        this.ivEnter = ivEnter;
        this.ivEnterLevel = ivEnterLevel;
        this.avatarView = plAvatar;
        this.tvAvatar = tvAvatar;
        this.tvContent = tvContent;
        this.tvEnter = tvEnter;
        this.tvEnterName = tvEnterName;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates using the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the view is added to
     * root.
     */
    public static DialogUpgradeLevelBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dialog_upgrade_level with the given component; the three-argument overload passes
     * the default component.
     */
    @Deprecated
    public static DialogUpgradeLevelBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade_level, root, attachToRoot, component);
    }
}
