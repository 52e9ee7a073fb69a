/*
 * Base binding for R.layout.live_cam_search_fragment that keeps the root ConstraintLayout, an icon
 * ImageView and an SVGA image view in final fields. The constructor receives its views by position
 * from a generated subclass. inflate() obtains that subclass through
 * ViewDataBinding.inflateInternal and casts it to this type.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingUtil;

public abstract class ZenraToSearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final UiKitSVGAImageView camSearchSvga;

    /**
     * Five views arrive by position. ivBackground and ivIcon share a type, so swapping them still
     * compiles but binds the wrong image.
     */
    public ZenraToSearchBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView ivBackground
            , ImageView ivIcon
            , UiKitSVGAImageView camSearchSvga
            , TextView tvTips
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.camSearchSvga = camSearchSvga;
    }


    /**
     * Supplies DataBindingUtil's default component and calls the four-argument overload.
     */
    @NonNull
    public static ZenraToSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZenraToSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding for this layout is not a
        // ZenraToSearchBinding.
        return (ZenraToSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_cam_search_fragment, root, attachToRoot, bindingComponent);
    }
}
