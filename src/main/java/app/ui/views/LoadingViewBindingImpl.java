/*
 * Concrete binding for the loading layout. mapBindings collects the FrameLayout root and six id'd
 * views into a seven-slot array, and the three-argument constructor casts them into the
 * LoadingViewBinding fields and keeps the root. The layout has no variables, so the dirty-flag
 * methods only record whether a rebind is pending.
 */
package app.ui.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;
import com.core.uikit.view.UiKitSVGAImageView;

public class LoadingViewBindingImpl extends LoadingViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // Index of each view id in the bindings array
    static {
        // Each value is a bindings slot, e.g. the progress bar uikit_loading_view goes to
        // bindings[2]; slot 0 is reserved for the root, giving 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uikit_loading_circle_bg, 1);
        sViewsWithIds.put(R.id.uikit_loading_view, 2);
        sViewsWithIds.put(R.id.uikit_loading_svga_view, 3);
        sViewsWithIds.put(R.id.barrier_loading, 4);
        sViewsWithIds.put(R.id.uikit_loading_tv, 5);
        sViewsWithIds.put(R.id.group_bg, 6);
    }

    /**
     * -1 means dirty from construction; executeBindings sets it to 0 and invalidateAll sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout root;

    public LoadingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

    /**
     * The barrier is read from slot 4 and passed to the superclass, which does not keep it.
     */
    public LoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (Group) bindings[6]
            , (View) bindings[1]
            , (UiKitSVGAImageView) bindings[3]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[2]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and asks for a rebind as the last construction step, after all
        // fields are set.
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
