/*
 * Abstract data-binding type for the seventh day's item in the sign-in dialog. Its constructor
 * receives three images and two texts, and it keeps the sign image and the day and coin texts as
 * fields.
 */
package app.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SignDialogSevenItemBaseBinding extends ViewDataBinding {
    public final TextView tvSignDay;
    public final TextView tvSignCoin;
    public final ImageView ivSign;

    public SignDialogSevenItemBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivSign,
            ImageView ivSignLight,
            ImageView ivSignCoin,
            TextView tvSignDay,
            TextView tvSignCoin) {
        super(
                bindingComponent,
                root,
                localFieldCount);
        this.ivSign = ivSign;
        this.tvSignDay = tvSignDay;
        this.tvSignCoin = tvSignCoin;
    }
}
