/*
 * Concrete operation pop binding: banner and imageClose get slots 1 and 2, mapBindings fills a
 * three-slot array with the root at 0, and the constructor casts them into the base fields. No
 * variables or observable fields are declared, so the binding methods only track dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;
import com.youth.banner.Banner;
import androidx.databinding.DataBindingComponent;

public class DialogOperationPopBindingImpl extends DialogOperationPopBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.banner, 1);
        viewsWithIds.put(R.id.imageClose, 2);
    }

    public DialogOperationPopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public DialogOperationPopBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] varViews) {
        super(bindingComponent, root, 0 , (Banner) varViews[1],
                (ConstraintLayout) varViews[0],
                (ImageView) varViews[2]);

        // Uses the inherited slot 0 field, whereas setRootTag gets the constructor's root
        // parameter; the first call clears the layout's view tag and the second records this
        // binding on the root view.
        this.root.setTag(null);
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
            // Clears the flag without touching any view, since no expressions are bound.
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
