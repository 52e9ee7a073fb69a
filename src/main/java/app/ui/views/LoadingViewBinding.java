/*
 * Abstract data binding for the uikit_view_loading layout, keeping its background group, circle
 * background, SVGA view, label and progress bar. The inflate overloads go through
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding that data
 * binding registers for it. The default component is used when none is given.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;
import com.core.uikit.view.UiKitSVGAImageView;

public abstract class LoadingViewBinding extends ViewDataBinding {

    public final Group groupBg;
    public final View uikitLoadingCircleBg;
    public final UiKitSVGAImageView uikitLoadingSvgaView;
    public final TextView uikitLoadingTv;
    public final ProgressBar uikitLoadingView;

    /**
     * barrierLoading is part of the parameter list but is not stored as a field.
     */
    public LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierLoading
        , Group groupBg
        , View uikitLoadingCircleBg
        , UiKitSVGAImageView uikitLoadingSvgaView
        , TextView uikitLoadingTv
        , ProgressBar uikitLoadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBg = groupBg;
        this.uikitLoadingCircleBg = uikitLoadingCircleBg;
        this.uikitLoadingSvgaView = uikitLoadingSvgaView;
        this.uikitLoadingTv = uikitLoadingTv;
        this.uikitLoadingView = uikitLoadingView;
    }

    public static LoadingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
            Object component) {
        // The result type is inferred from this method's return type; the object built is whatever
        // binding the generated mapper associates with uikit_view_loading.
        return ViewDataBinding.inflateInternal(inflater, R.layout.uikit_view_loading, parent, attachToParent, component);
    }

}
