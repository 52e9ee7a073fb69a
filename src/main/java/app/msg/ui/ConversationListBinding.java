/*
 * Binds the conversation list screen through data binding. Seven view ids get slots 1 to 7 and the
 * root gets slot 0. The constructor passes the mapped views to the SayHelloBinding superclass,
 * wrapping slot 7 in a ViewStubProxy. With no variables, a binding pass only clears a dirty flag
 * and forwards the pass to the stub's binding once the stub has been inflated.
 */
package app.msg.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;

import msg.msg_api.R;

import androidx.databinding.DataBindingComponent;

public class ConversationListBinding extends SayHelloBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.msg_refresh_view, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.loading, 6);
        // The empty-state placeholder is a ViewStub, so its content exists only after inflation.
        sViewsWithIds.put(R.id.layout_conversation_empty_stub, 7);
    }
    // views
    public final ConstraintLayout rootView;

    public ConversationListBinding(DataBindingComponent dataBindingComponent, View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ConversationListBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
            , (ImageView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (ConstraintLayout) bindings[1]
            , (UiKitLoadingView) bindings[6]
            , (UiKitRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        // Links the stub proxy to this binding, so a binding created when the stub inflates
        // belongs to this one.
        this.stubView.setContainingBinding(this);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // Before inflation getBinding returns null and the stub is skipped. Afterwards its binding
        // is executed as part of this pass.
        if(this.stubView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubView.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks a rebind as pending; executeBindings resets it to 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }



    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
