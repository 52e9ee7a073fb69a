/*
 * Data-binding implementation for the reward box layout that binds views only and no variables.
 * The constructor has mapBindings fill a five-slot array, passes slots 1 to 4 to the parent class,
 * keeps slot 0 as the root and marks itself dirty. executeBindings only clears the dirty flag,
 * because nothing is bound.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitCircleProgressView;
import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingComponent;

public class CpRewardBoxBindingImpl extends PartyCpRewardBoxBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills: iv_box_bg goes to 1 and
     * so on through tv_completed_num at 4, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a rebind is pending. executeBindings, hasPendingBindings and invalidateAll
     * read and write it under this object's lock, and the constructor sets it to -1 before
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_box_bg, 1);
        sparseIntArray.put(R.id.progress_linking, 2);
        sparseIntArray.put(R.id.tv_box_time, 3);
        sparseIntArray.put(R.id.tv_completed_num, 4);
    }

    public CpRewardBoxBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CpRewardBoxBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The third argument is the count of observed fields, and zero matches onFieldChange never
        // reporting a change.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (UiKitCircleProgressView) objArr[2], (TextView) objArr[3], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found from that
        // view later.
        setRootTag(view);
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
