/*
 * Gives typed access to the views of the call-record list page: an empty-state stub, a loading
 * view, a refresh layout and a RecyclerView. inflate creates R.layout.msg_ui_call_record_list
 * detached, adds it to the parent if asked, and passes it to bind. bind looks up the four children
 * in order and throws a NullPointerException naming the first absent id. The root is cast to
 * ConstraintLayout only when the binding is built.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;

import androidx.viewbinding.ViewBindings;
import msg.msg_api.R;

/**
 * 通话记录tab页 列表页
 */
public final class CallRecordListBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stub found under the layout_record_empty_stub id. Because it is a ViewStub, its content is
     * not part of the hierarchy until it is inflated.
     */
    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final UiKitLoadingView loading;

    @NonNull
    public final UiKitRefreshLayout refresh;

    @NonNull
    public final RecyclerView recyclerView;

    public CallRecordListBinding(@NonNull ConstraintLayout rootView,
        @NonNull ViewStub emptyStub,
        @NonNull UiKitLoadingView loading,
        @NonNull UiKitRefreshLayout refresh,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyStub = emptyStub;
        this.loading = loading;
        this.refresh = refresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the list page's own root as the returned view. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.msg_ui_call_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallRecordListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_record_empty_stub;
            // Lookups run stub, loading, refresh, then list, and the first absent one decides the
            // id in the error message.
            ViewStub layoutRecordEmptyStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (layoutRecordEmptyStub == null) {
                break missingId;
            }

            id = R.id.loading;
            UiKitLoadingView loading = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.msg_refresh_view;
            UiKitRefreshLayout msgRefreshView = (UiKitRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (msgRefreshView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast happens only here, after all four lookups. A wrong root type therefore
            // surfaces as ClassCastException only when every child exists.
            return new CallRecordListBinding((ConstraintLayout) rootView, layoutRecordEmptyStub,
                loading, msgRefreshView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
