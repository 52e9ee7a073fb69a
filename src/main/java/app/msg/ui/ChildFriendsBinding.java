/*
 * Declares the data-binding base for the shared conversation list page. It holds the empty-state
 * stub proxy, loading view, refresh layout and RecyclerView that a concrete subclass supplies.
 * Both inflate overloads build R.layout.msg_ui_child_friends with no parent and without attaching,
 * through ViewDataBinding.inflateInternal.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;

import androidx.databinding.DataBindingUtil;
import msg.msg_api.R;

/**
 * 会话公共列表页
 */
public abstract class ChildFriendsBinding extends ViewDataBinding {
    /**
     * Wraps a ViewStub so the binding can still reach the inflated content after the stub replaces
     * itself in the hierarchy.
     */
    public final ViewStubProxy stub;

    public final UiKitLoadingView loading;

    public final UiKitRefreshLayout refresh;

    public final RecyclerView recyclerView;

    public ChildFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy stub, UiKitLoadingView loading, UiKitRefreshLayout refresh,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stub = stub;
        this.loading = loading;
        this.refresh = refresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ChildFriendsBinding inflate(LayoutInflater inflater) {
        // Passes the process-wide default binding component held by DataBindingUtil on to the
        // component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildFriendsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.msg_ui_child_friends, null, false,
            component);
    }
}
