/*
 * Abstract data-binding type for the sign-in dialog. It holds two ConstraintLayouts, a loading
 * view, a sign-in text and seven nested bindings, one for each day. Days one to six use
 * SignDialogItemBaseBinding, and the seventh uses the separate SignDialogSevenItemBaseBinding. The
 * inflate methods defer to the library's inflateInternal with R.layout.live_sign_dialog, which
 * creates the concrete binding for that layout.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class SignDialogBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clSign;

    public final ConstraintLayout clSignMain;

    /**
     * Each day field is a whole nested binding for an included item layout, so the item's own
     * views are reached through it, as in itemDay1.tvSignDay.
     */
    public final SignDialogItemBaseBinding itemDay1;

    public final SignDialogItemBaseBinding itemDay2;

    public final SignDialogItemBaseBinding itemDay3;

    public final SignDialogSevenItemBaseBinding itemDay7;

    public final SignDialogItemBaseBinding itemFour;

    public final SignDialogItemBaseBinding itemFive;

    public final SignDialogItemBaseBinding itemSix;

    public final UiKitLoadingView loading;

    public final TextView tvSignIn;

    public SignDialogBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout clSign,
            ConstraintLayout clSignMain,
            SignDialogItemBaseBinding itemDay1,
            SignDialogItemBaseBinding itemDay2,
            SignDialogItemBaseBinding itemDay3,
            SignDialogSevenItemBaseBinding itemDay7,
            SignDialogItemBaseBinding itemFour,
            SignDialogItemBaseBinding itemFive,
            SignDialogItemBaseBinding itemSix,
            ImageView ivSignTop,
            UiKitLoadingView loading,
            Space spaceSign,
            TextView tvSignIn) {
        super(
                bindingComponent,
                root,
                localFieldCount);
        this.clSign = clSign;
        this.clSignMain = clSignMain;
        this.itemDay1 = itemDay1;
        this.itemDay2 = itemDay2;
        this.itemDay3 = itemDay3;
        this.itemDay7 = itemDay7;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.loading = loading;
        this.tvSignIn = tvSignIn;
    }

    public static SignDialogBaseBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflateInternal(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignDialogBaseBinding inflateInternal(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // The cast requires the layout to map to a subclass of this type. When attachToRoot is
        // true, the dialog view is added to root.
        return (SignDialogBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.live_sign_dialog,
                root,
                attachToRoot,
                bindingComponent);
    }
}
