/*
 * Concrete data binding for the new-friend conversation layout. Its static table assigns slots 1
 * to 7 to the tagged views, mapBindings fills an eight-slot array from the inflated root, and the
 * second constructor passes those slots to the parent in its argument order. The layout has no
 * variables or observed fields, so a single dirty bit is the only state. That bit is set on
 * creation and by invalidateAll, and cleared by executeBindings, which then binds the empty-state
 * stub's own binding if the stub has been inflated.
 */
package msg.msg_api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;

import msg.msg_api.R$id;

public class MsgUiNewFriendConversationBindingImpl extends MsgUiNewFriendConversationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the bindings array. For example,
        // layout_conversation_empty_stub gets 7, and bindings[7] is wrapped in the ViewStubProxy
        // stored as emptyStub.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.layoutTitle, 1);
        sViewsWithIds.put(R$id.ivTitle, 2);
        sViewsWithIds.put(R$id.tv_title, 3);
        sViewsWithIds.put(R$id.loading, 4);
        sViewsWithIds.put(R$id.refreshLayout, 5);
        sViewsWithIds.put(R$id.recyclerView, 6);
        sViewsWithIds.put(R$id.layout_conversation_empty_stub, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MsgUiNewFriendConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MsgUiNewFriendConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (ConstraintLayout) bindings[1]
            , (UiKitLoadingView) bindings[4]
            , (RecyclerView) bindings[6]
            , (UiKitRefreshLayout) bindings[5]
            , (TextView) bindings[3]
            );
        // emptyStub is assigned by the parent constructor, so it is already set when this line
        // runs.
        this.emptyStub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with one bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // The stub's binding stays null until the stub inflates, so this step is skipped while the
        // empty view is absent.
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
