/*
 * Abstract data-binding type for a single day's item in the sign-in dialog: its container, three
 * images and two texts. A concrete subclass maps the item layout and passes those views here.
 * SignDialogBinding holds six fields of this type, for days one to six.
 */
package app.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SignDialogItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clItem;
    public final ImageView ivSignCoin;
    public final ImageView ivSignLight;
    public final ImageView ivSigned;
    public final TextView tvSignCoin;
    public final TextView tvSignDay;

    public SignDialogItemBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout clItem,
            ImageView ivSignCoin,
            ImageView ivSignLight,
            ImageView ivSigned,
            TextView tvSignCoin,
            TextView tvSignDay) {
        super(
                bindingComponent,
                root,
                localFieldCount);
        this.clItem = clItem;
        this.ivSignCoin = ivSignCoin;
        this.ivSignLight = ivSignLight;
        this.ivSigned = ivSigned;
        this.tvSignCoin = tvSignCoin;
        this.tvSignDay = tvSignDay;
    }
}
