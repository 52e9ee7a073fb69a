/*
 * Abstract binding for the free card tip dialog that keeps four view handles and offers static
 * inflate helpers. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * dialog_free_card_tip layout, and the subclass fills the handles from mapped slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogFreeCardTipBinding extends ViewDataBinding {
    public final TextView btnOk;

    public final ImageView ivCard;

    public final TextView tvTitle;

    public final View viewTopBg;

    /**
     * Stores each view exactly as passed; DialogFreeCardTipBindingImpl supplies btnOk from slot 4
     * and viewTopBg from slot 1.
     */
    public DialogFreeCardTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnOk, ImageView ivCard, TextView tvTitle, View viewTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivCard = ivCard;
        this.tvTitle = tvTitle;
        this.viewTopBg = viewTopBg;
    }

    /**
     * Inflates using the component returned by DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the inflated
     * view is added to root.
     */
    public static DialogFreeCardTipBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dialog_free_card_tip with the given component; the three-argument overload reaches
     * here with the default one.
     */
    @Deprecated
    public static DialogFreeCardTipBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_free_card_tip, root, attachToRoot, component);
    }
}
