/*
 * Callers get an instance from either inflate() overload. Both end in
 * ViewDataBinding.inflateInternal with R.layout.live_cam_like, which creates the concrete binding
 * whose constructor passes the mapped views up to this one. The final fields then give direct
 * access to the root, an empty-state image with its title and content texts, a RecyclerView and a
 * refresh layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingUtil;

/**
 * Holds the views of R.layout.live_cam_like. ZenraToLikeBindingImpl fills it from its binding
 * array.
 */
public abstract class ZenraToLikeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivNoRecord;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set from the parameter spelled refreshlayout.
     */
    @NonNull
    public final UiKitRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvNoRecordContent;
    @NonNull
    public final TextView tvNoRecordTitle;

    /**
     * ZenraToLikeBindingImpl passes these by position. Reordering or retyping a parameter shifts
     * every later view, even where the names still match.
     */
    public ZenraToLikeBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView ivNoRecord
            , UiKitLoadingView loadingview
            , RecyclerView recyclerView
            , UiKitRefreshLayout refreshlayout
            , TextView tvNoRecordContent
            , TextView tvNoRecordTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivNoRecord = ivNoRecord;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshlayout;
        this.tvNoRecordContent = tvNoRecordContent;
        this.tvNoRecordTitle = tvNoRecordTitle;
    }


    /**
     * Fills in DataBindingUtil's default component and calls the four-argument overload.
     */
    @NonNull
    public static ZenraToLikeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZenraToLikeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for R.layout.live_cam_like is not
        // a ZenraToLikeBinding.
        return (ZenraToLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_cam_like, root, attachToRoot, bindingComponent);
    }
}
