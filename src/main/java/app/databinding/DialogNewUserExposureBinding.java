/*
 * Abstract binding for the new user exposure dialog that exposes six ConstraintLayout and five
 * TextView handles. Static inflate helpers load the dialog_new_user_exposure layout through
 * ViewDataBinding.inflateInternal, and DialogNewUserExposureBindingImpl supplies each handle from
 * a mapped slot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogNewUserExposureBinding extends ViewDataBinding {
    /**
     * Filled from cl_card_coin, slot 2.
     */
    public final ConstraintLayout cardCoin;

    /**
     * The dialog's root view, slot 0; not the ViewGroup parameter of inflate, which shares the
     * name.
     */
    public final ConstraintLayout root;

    /**
     * Filled from cl_dialog_main, slot 1.
     */
    public final ConstraintLayout dialogMain;

    public final ConstraintLayout freeCard;

    public final ConstraintLayout freeCoin;

    public final ConstraintLayout matchCard;

    /**
     * Filled from tv_agree, slot 10.
     */
    public final TextView agreeText;

    /**
     * Filled from tv_dialog_content, slot 9.
     */
    public final TextView dialogContentText;

    public final TextView freeCardText;

    public final TextView freeCoinText;

    public final TextView matchCardText;

    /**
     * Keeps every view exactly as passed; the ConstraintLayout parameter root becomes the field,
     * while the _root View goes to ViewDataBinding.
     */
    public DialogNewUserExposureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout cardCoin, ConstraintLayout root,
            ConstraintLayout dialogMain, ConstraintLayout freeCard, ConstraintLayout freeCoin,
            ConstraintLayout matchCard, TextView agreeText, TextView dialogContentText,
            TextView freeCardText, TextView freeCoinText, TextView matchCardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCoin = cardCoin;
        this.root = root;
        this.dialogMain = dialogMain;
        this.freeCard = freeCard;
        this.freeCoin = freeCoin;
        this.matchCard = matchCard;
        this.agreeText = agreeText;
        this.dialogContentText = dialogContentText;
        this.freeCardText = freeCardText;
        this.freeCoinText = freeCoinText;
        this.matchCardText = matchCardText;
    }

    /**
     * Inflates using the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the inflated view is
     * added to root.
     */
    public static DialogNewUserExposureBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dialog_new_user_exposure with the given component; the three-argument overload
     * passes the default component.
     */
    @Deprecated
    public static DialogNewUserExposureBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_exposure, root, attachToRoot, component);
    }
}
