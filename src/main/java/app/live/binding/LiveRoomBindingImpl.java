/*
 * Binds the live room layout's root and eighteen child views, with no bound expressions. The
 * two-argument constructor asks mapBindings for a nineteen-slot array; the root is slot 0 and
 * viewsWithIds numbers the children 1 to 18. The three-argument constructor passes the slots to
 * the superclass in its own order, which includes the beauty control view and the home anchor box
 * view. dirtyFlags, read and written under synchronized blocks, is set by invalidateAll, cleared
 * by executeBindings and reported by hasPendingBindings, while setVariable and onFieldChange
 * always return false.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;
import com.live.api.ui.anchorBox.HomeAnchorBoxView;
import com.live.makeup.view.FuBeautyControlView;

import androidx.databinding.DataBindingComponent;

public class LiveRoomBindingImpl extends LiveRoomBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Resource ID to slot index for the eighteen child views, filled in the static block below.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public LiveRoomBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 19 slots: the root at index 0 plus the eighteen IDs in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, viewsWithIds));
    }

    public LiveRoomBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] objArr
    ) {
        // Superclass order differs from slot order: slot 3 back_btn comes first, slot 0 the root
        // second, then slot 1 fl_container; slot 18 fu_base_bottom is the FuBeautyControlView,
        // slot 2 v_top_panel is passed as a plain View, and slot 12 view_anchor_box, the
        // HomeAnchorBoxView, comes last.
        super(bindingComponent, view, 0, (ImageView) objArr[3], (ConstraintLayout) objArr[0], (FrameLayout) objArr[1], (FuBeautyControlView) objArr[18], (ImageButton) objArr[15], (ImageView) objArr[8], (ImageView) objArr[14], (ImageView) objArr[16], (LinearLayout) objArr[10], (LinearLayout) objArr[4], (LinearLayout) objArr[17], (TextView) objArr[9], (TextView) objArr[11], (TextView) objArr[13], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[6], (View) objArr[2], (HomeAnchorBoxView) objArr[12]);
        this.dirtyFlags = -1;
        // rootLayout is slot 0, the root itself, so this clears the root's tag before setRootTag
        // links the view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewsWithIds = sparseintarray;
        sparseintarray.put(R.id.fl_container, 1);
        sparseintarray.put(R.id.v_top_panel, 2);
        sparseintarray.put(R.id.back_btn, 3);
        sparseintarray.put(R.id.ll_new_task, 4);
        sparseintarray.put(R.id.tv_new_task_one, 5);
        sparseintarray.put(R.id.tv_new_task_two, 6);
        sparseintarray.put(R.id.tv_new_task_tips, 7);
        sparseintarray.put(R.id.iv_live_preview, 8);
        sparseintarray.put(R.id.tv_face_status, 9);
        sparseintarray.put(R.id.ll_face_status_error, 10);
        sparseintarray.put(R.id.tv_face_status_error, 11);
        sparseintarray.put(R.id.view_anchor_box, 12);
        sparseintarray.put(R.id.tv_match_switch, 13);
        sparseintarray.put(R.id.iv_match_switch, 14);
        sparseintarray.put(R.id.iv_beauty_set, 15);
        sparseintarray.put(R.id.iv_small_window, 16);
        sparseintarray.put(R.id.ll_small_window_tips, 17);
        sparseintarray.put(R.id.fu_base_bottom, 18);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending state.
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
            // Stays 1 until executeBindings clears it, so hasPendingBindings reports true
            // meanwhile.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable ID, so this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
