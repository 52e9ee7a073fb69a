/*
 * Concrete data-binding for the hot game item, built on PartyHotGameBinding. It maps the root and
 * one avatar image view and tracks a single dirty-flag word under the instance lock. With no
 * variables or observed fields, executeBindings() only clears the flags and a field change never
 * requests a rebind.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public class HotGameItemBinding extends PartyHotGameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // siv_avatar goes into slot 1 of the mapped array. Slot 0 is the root, which gives the
        // array size of 2 used below.
        sViewsWithIds.put(R.id.siv_avatar, 1);
    }

    /**
     * Starts at -1 (all bits set), so the binding reports pending until the first
     * executeBindings() sets the flags to 0.
     */
    public long mDirtyFlags = -1L;

    public HotGameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings() and invalidateAll() use to write the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with exactly 1, dropping any other bits. requestRebind() is then called outside
        // the lock.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public HotGameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);
        // Clears the root's plain tag, then setRootTag() attaches this binding to the root view,
        // and invalidateAll() schedules the first rebind.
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
