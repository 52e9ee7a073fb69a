/*
 * Data-binding implementation for a layout with a LinearLayout root and one id'd TextView, and
 * with no variables or observable fields. The constructor maps the view tree into a two-slot
 * array, passes the TextView to the superclass, and marks the binding dirty. executeBindings then
 * only clears the dirty flags, because there is nothing to evaluate. Every read or write of the
 * flags takes the instance lock.
 */
package msg.msg_api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import msg.msg_api.R$id;

public class MsgLayoutConversationEmptyBindingImpl extends MsgLayoutConversationEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps tv_little_title to slot 1 of the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.tv_little_title, 1);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public MsgLayoutConversationEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MsgLayoutConversationEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the root, so it is
        // not left on the live view.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the view can be mapped back to its
        // binding.
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns, setting every bit. invalidateAll() then
        // narrows the flags to 0x1 before calling requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock. It schedules executeBindings, which resets the
        // flags to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
