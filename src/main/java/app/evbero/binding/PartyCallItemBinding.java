/*
 * Data-binding implementation for a call item with an avatar, three text fields, and accept and
 * cancel buttons. It maps the six children plus the root into a 7-slot array and passes them to
 * PartyCallItemBindingBase in that class's parameter order. With no variables or observed fields,
 * its only behaviour is the dirty-flag bookkeeping done under the instance lock.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public class PartyCallItemBinding extends PartyCallItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ids map to slots 1 to 6 in this order. Slot 0 is the root, which is why mapBindings() is
     * asked for 7 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.btn_accept_call, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports dirty until executeBindings() clears the flags.
     */
    public long mDirtyFlags = -1L;

    public PartyCallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to exactly 1 rather than adding a bit. requestRebind() is then called
        // after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public PartyCallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the buttons first: bindings[5] (btn_accept_call) and
        // bindings[6] (btn_cancel) come before the root in bindings[0], followed by slots 1 to 4
        // in order.
        super(bindingComponent, root, 0, (ImageButton) bindings[5], (ImageButton) bindings[6], (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
