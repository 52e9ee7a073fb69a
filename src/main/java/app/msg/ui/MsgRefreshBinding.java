/*
 * Concrete FriendsBinding for a layout with a refresh view, a list, a loading view, a stub and a
 * bottom view. The constructor maps the inflated tree into an array whose slot numbers come from
 * sViewsWithIds and passes those slots to FriendsBinding. It then marks itself dirty so a rebind
 * is scheduled. executeBindings clears the flag and forwards to the stub's binding once that
 * binding exists.
 */
package app.msg.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import msg.msg_api.R;

public class MsgRefreshBinding extends FriendsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1. The five ids plus the root give the
        // array size of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.msg_refresh_view, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.layout_conversation_empty_stub, 4);
        sViewsWithIds.put(R.id.v_bottom_blank, 5);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public MsgRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] must match sViewsWithIds: slot 4 holds the ViewStub, 3 the loading view, 1
     * the refresh layout, 2 the list and 5 the bottom view. If the slots and views disagree, the
     * casts throw ClassCastException.
     */
    public MsgRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.core.uikit.view.UiKitLoadingView) bindings[3]
            , (com.core.uikit.view.UiKitRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Links the stub proxy to this binding, so a binding created when the stub inflates uses
        // this binding's component.
        this.stubView.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // the stub's binding exists only once the stub has been inflated
        if (this.stubView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubView.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
