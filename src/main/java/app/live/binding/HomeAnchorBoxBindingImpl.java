/*
 * Binds the home anchor box layout's root and eight child views, with no bound expressions. The
 * two-argument constructor requests a nine-slot array from mapBindings, where slot 0 is the root
 * and viewsWithIds gives slots 1 to 8. The three-argument constructor reorders those slots for the
 * superclass. dirtyFlags, guarded by synchronized blocks, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings; setVariable and onFieldChange always return
 * false.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class HomeAnchorBoxBindingImpl extends HomeAnchorBoxBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Resource ID to slot index, filled in the static block below.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final ConstraintLayout mboundView0;

    public HomeAnchorBoxBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root at index 0 plus the eight IDs in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, viewsWithIds));
    }

    public HomeAnchorBoxBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] objArr
    ) {
        // Traced by slot: 1 box_big_item becomes contentLayout, 2 pb_video_time becomes
        // progressBar, 4 iv_video_time becomes videoTimeIcon, 6 root_item becomes homeAnchorItem,
        // 5 tv_anchor_time becomes timeText and 3 tv_anchor_time_message becomes messageText;
        // slots 7 and 8 fill the parameters the superclass does not store.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[1], (ImageView) objArr[7], (ImageView) objArr[4], (ProgressBar) objArr[2], (ConstraintLayout) objArr[6], (TextView) objArr[8], (TextView) objArr[5], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the root's tag once mapping has finished; setRootTag then links the view back to
        // this binding.
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewsWithIds = sparseintarray;
        sparseintarray.put(R.id.box_big_item, 1);
        sparseintarray.put(R.id.pb_video_time, 2);
        sparseintarray.put(R.id.tv_anchor_time_message, 3);
        sparseintarray.put(R.id.iv_video_time, 4);
        sparseintarray.put(R.id.tv_anchor_time, 5);
        sparseintarray.put(R.id.root_item, 6);
        sparseintarray.put(R.id.iv_anchor_small_box_icon, 7);
        sparseintarray.put(R.id.tv_anchor_small_box, 8);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending rebind; requestRebind below schedules the executeBindings call
            // that clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is rejected, so a caller setting any variable gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
