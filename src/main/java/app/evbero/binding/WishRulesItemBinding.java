/*
 * Data-binding base for the party_live_wish_rules_item layout that keeps its title and content
 * text views in final fields. The inflate pair loads the layout through
 * ViewDataBinding.inflateInternal, and the three-argument form supplies the default binding
 * component.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public abstract class WishRulesItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView contentText;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    public WishRulesItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = tvTitle;
        this.contentText = tvContent;
    }

    public static WishRulesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly. The three-argument inflate forwards androidx.databinding.DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    public static WishRulesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding that inflateInternal creates for this layout, typed as this class;
        // attachToRoot is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.party_live_wish_rules_item, root, attachToRoot, bindingComponent);
    }
}
