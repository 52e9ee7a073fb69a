/*
 * Concrete avatar binding: a static table maps three view ids to slots, mapBindings resolves the
 * layout into a slot array, and the constructor casts those slots into the base class. No
 * variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;
import androidx.databinding.DataBindingComponent;

public class AvatarBindingImpl extends AvatarBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 holds the root ConstraintLayout, so the mapped ids start at 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.fl_avatar, 1);
        viewsWithIds.put(R.id.iv_avatar, 2);
        viewsWithIds.put(R.id.tv_avatar, 3);
    }

    public AvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root slot plus the three mapped ids; adding an id to the static block
        // needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public AvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varViews) {
        super(bindingComponent, root, 0, (FrameLayout) varViews[1],
                (ImageView) varViews[2],
                (TextView) varViews[3]);

        this.rootLayout = (ConstraintLayout) varViews[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
