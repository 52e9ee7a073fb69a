/*
 * Concrete data binding for the conversation list layout, with no variables and no observed
 * fields. The two-argument constructor has mapBindings collect five views: index 0 is the root,
 * and sViewsWithIds places refresh, list, loading and the empty stub at 1 to 4. The three-argument
 * constructor casts these and passes them to ChildFriendsBinding. dirtyFlags drives rebinding:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it and runs the nested
 * binding of the stub once that exists.
 */
package app.msg.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import androidx.databinding.DataBindingComponent;
import msg.msg_api.R;

/**
 * 会话列表
 */
public class ConversationListBinding2 extends ChildFriendsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. mapBindings is given a size of 5, so slots 0
     * through 4 exist for the root and these four views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.msg_refresh_view, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.layout_conversation_empty_stub, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConversationListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
            sViewsWithIds));
    }
    public ConversationListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[4])
            , (com.core.uikit.view.UiKitLoadingView) bindings[3]
            , (com.core.uikit.view.UiKitRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Lets the proxy attach the binding of whatever layout the stub inflates to this parent
        // binding.
        this.stub.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; any nonzero value
                // counts as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the binding work. An invalidateAll that
            // arrives during the work sets them again and schedules another pass.
            dirtyFlags = 0x0L;
        }
        // getBinding stays null until the stub is inflated, and also when the inflated layout has
        // no binding of its own, so the nested pass is skipped until then.
        if (stub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stub.getBinding());
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
