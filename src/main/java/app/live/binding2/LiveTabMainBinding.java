/*
 * Base binding for R.layout.live_tab_main_fragment that holds the root ConstraintLayout and an
 * UnScrollableViewPager. The subclass passes both views in through the constructor. inflate()
 * builds the layout through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;
import com.quararo.iwee.live.view.UnScrollableViewPager;

import androidx.databinding.DataBindingUtil;

public abstract class LiveTabMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final UnScrollableViewPager unscrollViewpager;

    public LiveTabMainBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , UnScrollableViewPager unscrollViewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.unscrollViewpager = unscrollViewpager;
    }


    /**
     * Uses DataBindingUtil's default component. root and attachToRoot behave as in
     * LayoutInflater.inflate: with attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static LiveTabMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveTabMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding created for this layout is of another type.
        return (LiveTabMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_tab_main_fragment, root, attachToRoot, bindingComponent);
    }
}
