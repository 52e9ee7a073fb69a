/*
 * Abstract data-binding holder for msg_ui_say_hello_conversation. It exposes an image view, a stub
 * proxy, the refresh layout and its RecyclerView, and inflate obtains a concrete instance through
 * inflateInternal with no parent.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;

import androidx.databinding.DataBindingUtil;
import msg.msg_api.R;

public abstract class SayHelloBinding extends ViewDataBinding {

    public final ImageView imageView;

    /**
     * The views inside the stub exist only after it inflates, so check the proxy before reaching
     * into its binding.
     */
    public final ViewStubProxy stubView;

    @NonNull
    public final UiKitRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public SayHelloBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ViewStubProxy stubView
        , ConstraintLayout contentLayout
        , UiKitLoadingView loadingView
        , UiKitRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.stubView = stubView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SayHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SayHelloBinding inflate(@NonNull LayoutInflater inflater , @Nullable Object bindingComponent) {
        // Takes no parent and does not attach, so the returned root has no parent-resolved layout
        // params and the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.msg_ui_say_hello_conversation, null, false
            , bindingComponent
        );
    }
}
