/*
 * Concrete toast binding. Its static table maps each child id to a slot in the array that
 * ViewDataBinding.mapBindings fills from the view tree. The constructor hands slots 1 and 2 to the
 * parent and keeps slot 0 as the root LinearLayout. With no variables, executeBindings only clears
 * the dirty flag.
 */
package app.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.common.R;

public class ToastBindingImpl extends ToastBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts in the three-argument constructor. Slot 0 is reserved for
     * the root, which is why the array size passed to mapBindings is 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_toast_icon, 1);
        sViewsWithIds.put(R.id.tv_toast_text, 2);
    }
    @NonNull
    public final LinearLayout root;

    public ToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root, so the
        // binding can be looked up again from that view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
    // -1 marks every binding as dirty until the first executeBindings call
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
