/*
 * Abstract data-binding holder for msg_ui_friends: a refresh layout, a RecyclerView, a loading
 * view, a divider view and a ViewStubProxy. MsgRefreshBinding is a subclass that fills these
 * fields, and inflate obtains a concrete instance through inflateInternal.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;

import androidx.databinding.DataBindingUtil;
import msg.msg_api.R;

public abstract class FriendsBinding extends ViewDataBinding {

    /**
     * Wraps a ViewStub. The views inside the stub exist only after it inflates, so check the proxy
     * before reaching into them.
     */
    public final ViewStubProxy stubView;

    public final UiKitLoadingView loadingView;

    @NonNull
    public final UiKitRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final View dividerView;

    public FriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy stubView
        , UiKitLoadingView loadingView
        , UiKitRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.stubView = stubView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static FriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FriendsBinding inflate(@NonNull LayoutInflater inflater , @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The caller must add the returned root to
        // a container itself, and layout params on the root are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.msg_ui_friends, null, false
            , bindingComponent
        );
    }
}
