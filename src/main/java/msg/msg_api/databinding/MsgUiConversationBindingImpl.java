/*
 * Binds the conversation screen layout to typed view references through the data-binding base
 * class, with no variables or observed fields. The static id table gives each tagged view a slot
 * in the array that mapBindings fills from the inflated tree. The second constructor hands those
 * slots to the parent class in its argument order. A single dirty bit drives rebinding:
 * invalidateAll raises it, hasPendingBindings reads it, and executeBindings clears it and then
 * passes the work to the empty-state stub's own binding once that stub has been inflated.
 */
package msg.msg_api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UIBoxView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;

import msg.msg_api.R$id;

public class MsgUiConversationBindingImpl extends MsgUiConversationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root layout, so tagged views start at 1. For example, iv_guide_bg
        // sits in slot 10, and bindings[10] becomes the first view argument passed to the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.tv_msg_title, 1);
        sViewsWithIds.put(R$id.msg_refresh_view, 2);
        sViewsWithIds.put(R$id.recyclerView, 3);
        sViewsWithIds.put(R$id.ll_fast_msg_tip, 4);
        sViewsWithIds.put(R$id.loading, 5);
        sViewsWithIds.put(R$id.layout_conversation_empty_stub, 6);
        sViewsWithIds.put(R$id.v_bottom_blank, 7);
        sViewsWithIds.put(R$id.ui_box, 8);
        sViewsWithIds.put(R$id.rl_guide_bg, 9);
        sViewsWithIds.put(R$id.iv_guide_bg, 10);
        sViewsWithIds.put(R$id.ll_next_one, 11);
        sViewsWithIds.put(R$id.tv_gudie_desc, 12);
        sViewsWithIds.put(R$id.tv_guide_next, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MsgUiConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MsgUiConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (UiKitLoadingView) bindings[5]
            , (UiKitRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (UIBoxView) bindings[8]
            , (View) bindings[7]
            );
        // Links the stub proxy to this binding, so the binding created when the stub inflates is
        // tied to this one.
        this.callRecordStub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag bit by this point; this narrows the mask
        // to one bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // In every method here the flag is read and written only while holding this instance's
            // lock.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // getBinding is null until the stub inflates, so nothing runs for the empty view before
        // then.
        if (callRecordStub.getBinding() != null) {
            executeBindingsOn(callRecordStub.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
