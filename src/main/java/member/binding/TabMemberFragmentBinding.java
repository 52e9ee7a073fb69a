package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.member.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract data-binding base for member_fragment_tab_member. The field flContainer holds the
 * FrameLayout argument (the child container), and rootView goes to the superclass.
 */
public abstract class TabMemberFragmentBinding extends ViewDataBinding {
    public final FrameLayout flContainer;

    public TabMemberFragmentBinding(Object bindingComponent, View rootView, int localFieldCount
        , FrameLayout flContainer
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static TabMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses DataBindingUtil.getDefaultComponent() as the component for the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.member_fragment_tab_member, root, attachToRoot, component);
    }
}
