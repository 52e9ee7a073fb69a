/*
 * Abstract data-binding type for the live fragment layout. It exposes the root container, the
 * MeldeBexView, a frame and the gift view. Both inflate methods lead into the library's
 * inflateInternal with R.layout.live_fragment, which creates the concrete binding registered for
 * that layout.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.live.api.R;
import com.live.api.ui.meldebex.MeldeBexView;
import com.live.api.view.MeldeBexGiftView;

import androidx.databinding.DataBindingUtil;

public abstract class LiveFragmentBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final MeldeBexView meldeBexView;
    public final FrameLayout frameLayout;
    public final MeldeBexGiftView meldeBexGiftView;

    public LiveFragmentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RelativeLayout rootLayout,
            FrameLayout giftEffectContainer,
            FrameLayout giftPanelContainer,
            ImageView ivBottomBlank,
            ImageView ivTopBlank,
            MeldeBexView meldeBexView,
            FrameLayout frameLayout,
            MeldeBexGiftView meldeBexGiftView) {
        super(
                bindingComponent,
                root,
                localFieldCount);
        this.rootLayout = rootLayout;
        this.meldeBexView = meldeBexView;
        this.frameLayout = frameLayout;
        this.meldeBexGiftView = meldeBexGiftView;
    }

    public static LiveFragmentBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers do not have to supply one.
        return inflateInternal(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveFragmentBinding inflateInternal(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // The result is cast, so the layout must map to a subclass of this type. When attachToRoot
        // is true, the inflated view is added to root.
        return (LiveFragmentBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.live_fragment,
                root,
                attachToRoot,
                bindingComponent);
    }
}
