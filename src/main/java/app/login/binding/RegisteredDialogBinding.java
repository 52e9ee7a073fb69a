/*
 * Declares the data-binding holder for the account-registered dialog layout. It exposes confirm
 * and cancel buttons, the dialog root, an avatar image, and title and message text. inflate goes
 * through ViewDataBinding.inflateInternal with the default binding component.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quararo.login.api.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RegisteredDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ConstraintLayout dialogRoot;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * Eight views arrive in a fixed positional order. layout and viewGap are accepted but not
     * stored. cancelText, ivAvatar, tvTitle and tvMessage are stored as cancelButton, avatar,
     * titleText and messageText.
     */
    public RegisteredDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, Button cancelText, ConstraintLayout dialogRoot, LinearLayout layout,
        ShapeableImageView ivAvatar, TextView tvTitle, TextView tvMessage, TextView viewGap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelText;
        this.dialogRoot = dialogRoot;
        this.avatar = ivAvatar;
        this.titleText = tvTitle;
        this.messageText = tvMessage;
    }

    @NonNull
    public static RegisteredDialogBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisteredDialogBinding inflateWithComponent(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot, @Nullable final Object component) {
        // root and attachToRoot pass straight to the inflater. With attachToRoot false the dialog
        // view comes back detached for the caller to place.
        return (RegisteredDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_dialog_account_registered, root, attachToRoot, component);
    }

}
