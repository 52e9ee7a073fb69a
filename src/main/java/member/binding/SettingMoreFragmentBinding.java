/*
 * Declares the abstract data-binding base for member_fragment_setting_more, holding two
 * ItemInfoView items, a title bar and two blank views passed in by a concrete subclass. The static
 * inflate() overloads create the concrete binding through ViewDataBinding.inflateInternal.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitTitleBar;
import com.member.R;
import com.member.common.view.ItemInfoView;

import androidx.databinding.DataBindingUtil;

public abstract class SettingMoreFragmentBinding extends ViewDataBinding {
    public final ItemInfoView itemOne;
    public final ItemInfoView itemTwo;
    public final UiKitTitleBar titlebar;
    public final View blankOne;
    public final View blankTwo;

    /**
     * Subclasses map layout views into these slots. AccountSafetyFragmentBinding passes
     * item_set_password as itemOne and item_unbind_register as itemTwo, so the field names carry
     * no fixed meaning.
     */
    public SettingMoreFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , ItemInfoView itemOne
        , ItemInfoView itemTwo
        , UiKitTitleBar titlebar
        , View blankOne
        , View blankTwo
    ) {
        // localFieldCount is the number of observable fields the subclass tracks;
        // AccountSafetyFragmentBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.titlebar = titlebar;
        this.blankOne = blankOne;
        this.blankTwo = blankTwo;
    }

    @NonNull
    public static SettingMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses DataBindingUtil.getDefaultComponent() as the component. Both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.member_fragment_setting_more, root, attachToRoot, component);
    }
}
