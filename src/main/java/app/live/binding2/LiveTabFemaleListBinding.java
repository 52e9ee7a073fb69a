/*
 * Base binding for R.layout.live_tab_female_list_fragment. It keeps the root ConstraintLayout, a
 * refresh layout, a RecyclerView, a state container and a bottom view in final fields. Callers get
 * an instance from inflate(), which asks ViewDataBinding.inflateInternal to build the layout and
 * its binding and casts the result to this type. The concrete subclass supplies the views through
 * the constructor.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.statepage.MultiStateContainer;
import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingUtil;

public abstract class LiveTabFemaleListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final UiKitRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MultiStateContainer stateView;
    @NonNull
    public final View vBottomBlank;

    /**
     * The subclass passes the views by position. rvList is stored in the field named recyclerView.
     */
    public LiveTabFemaleListBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , UiKitRefreshLayout refreshLayout
            , RecyclerView rvList
            , MultiStateContainer stateView
            , TextView tvTitle
            , View vBottomBlank
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = rvList;
        this.stateView = stateView;
        this.vBottomBlank = vBottomBlank;
    }


    /**
     * Delegates with the component set through DataBindingUtil.setDefaultComponent, which is null
     * if none was set.
     */
    @NonNull
    public static LiveTabFemaleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveTabFemaleListBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // detached and the caller must add getRoot() to a container. The cast throws
        // ClassCastException if this layout's binding is of another type.
        return (LiveTabFemaleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_tab_female_list_fragment, null, false, bindingComponent);
    }
}
