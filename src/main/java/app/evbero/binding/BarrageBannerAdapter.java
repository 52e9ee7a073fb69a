/*
 * Declares, as a data binding base, the typed views of the sweetie or chum apply reply layout:
 * both avatars, the message, agree and reject buttons, a loading view, an arrow and an icon inside
 * two constraint containers. A generated subclass supplies the view instances through the
 * constructor, and inflate lets data binding build that subclass.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

/**
 * Views of the sweetie / chum apply reply (party_cp_apply_sweetie_dialog); PartyRequestDialogBinding
 * binds them.
 */
public abstract class BarrageBannerAdapter extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final UiKitLoadingView loadingView;

    @NonNull
    public final ShapeableImageView myAvatar;

    @NonNull
    public final ShapeableImageView applyAvatar;

    @NonNull
    public final TextView agreeButton;

    @NonNull
    public final TextView rejectButton;

    @NonNull
    public final TextView messageText;

    /**
     * Each view argument is stored as given; bindingComponent, root and localFieldCount go
     * straight to ViewDataBinding.
     */
    protected BarrageBannerAdapter(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout container, ImageView arrow, ImageView icon,
            UiKitLoadingView loadingView, ShapeableImageView myAvatar, ShapeableImageView applyAvatar,
            TextView agreeButton, TextView rejectButton, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.container = container;
        this.arrow = arrow;
        this.icon = icon;
        this.loadingView = loadingView;
        this.myAvatar = myAvatar;
        this.applyAvatar = applyAvatar;
        this.agreeButton = agreeButton;
        this.rejectButton = rejectButton;
        this.messageText = messageText;
    }

    @NonNull
    public static BarrageBannerAdapter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // No binding component is passed. The object returned is the binding that data binding
        // maps this layout to, typed as this class, and attachToRoot decides whether it joins
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.party_cp_apply_sweetie_dialog, root,
                attachToRoot, null);
    }
}
