/*
 * Base binding for R.layout.live_cam_match_like with two views: the root ConstraintLayout in
 * rootLayout and one ImageView in ivLike. Both inflate() overloads end in
 * ViewDataBinding.inflateInternal, whose result is cast to this type.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingUtil;

public abstract class ZenraToMatchLikeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivLike;

    /**
     * ZenraToMatchLikeBindingImpl passes these by position.
     */
    public ZenraToMatchLikeBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView ivLike
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivLike = ivLike;
    }


    /**
     * Fills in DataBindingUtil's default component and delegates.
     */
    @NonNull
    public static ZenraToMatchLikeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZenraToMatchLikeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding for this layout is not a
        // ZenraToMatchLikeBinding.
        return (ZenraToMatchLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_cam_match_like, root, attachToRoot, bindingComponent);
    }
}
