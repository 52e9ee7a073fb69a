/*
 * Data-binding base for the live_history_fragment layout that keeps a root ConstraintLayout, a
 * background ImageView and a ViewPager as public final fields. The static inflate methods inflate
 * the layout through ViewDataBinding.inflateInternal and cast the result to this type, with the
 * three-argument form supplying the default component.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quararo.iwee.live.live.R;

public abstract class LiveHistoryFragmentBinding extends ViewDataBinding {

    public final ImageView backgroundImage;

    public final ConstraintLayout rootLayout;

    public final ViewPager viewPager;

    /**
     * rootLayout is its own parameter, separate from root, which goes to ViewDataBinding with
     * localFieldCount.
     */
    public LiveHistoryFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView backgroundImage, TextView headerText, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.viewPager = viewPager;
    }

    /**
     * Passes the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent() on to the four-argument overload.
     */
    public static LiveHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflated root is attached to parent only when attachToParent is true and parent is
        // non-null.
        return (LiveHistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_history_fragment, parent, attachToParent, bindingComponent);
    }
}
