/*
 * Two-slot binding for R.layout.live_cam_match_like. The root is at slot 0 and the view with
 * R.id.iv_like at slot 1. mapBindings finds the views through sViewsWithIds, and the
 * three-argument constructor casts them and passes them to ZenraToMatchLikeBinding. No variables
 * or observables exist, so invalidateAll() and executeBindings() only set and clear mDirtyFlags.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingComponent;

public class ZenraToMatchLikeBindingImpl extends ZenraToMatchLikeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public ZenraToMatchLikeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 covers the root slot and the single id at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ZenraToMatchLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be an ImageView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        // The root's tag is cleared, and root is then tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so requestRebind() first runs only after both view fields are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Called outside the lock, so requestRebind() never holds this object's monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; only the pending flag is reset.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Slot 1 here must match the bindings[1] cast in the constructor.
        sViewsWithIds.put(R.id.iv_like, 1);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so each id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never requests a rebind.
        return false;
    }
}
