/*
 * Concrete data binding for a layout whose LinearLayout root holds a tv_little_title TextView.
 * mapBindings returns two views: the root at index 0 and the title at index 1 through
 * sViewsWithIds. The constructor passes the title to the base class and keeps the root as
 * container. There are no variables, so the dirty flag only tracks whether a rebind is pending.
 */
package app.msg.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import msg.msg_api.R;

public class LittleTitleBindingImpl extends LittleTitleBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout container;
    public long mDirtyFlags;

    static {
        // tv_little_title is bound at index 1 of the mapped views
        sViewsWithIds.put(R.id.tv_little_title, 1);
    }

    /**
     * The count 2 sizes the array mapBindings returns; it must exceed the largest index in
     * sViewsWithIds, or index 1 would fall outside the array.
     */
    public LittleTitleBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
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
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public LittleTitleBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] viewArray) {
        super(component, root, 0, (TextView) viewArray[1]);
        mDirtyFlags = -1;
        container = (LinearLayout) viewArray[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
