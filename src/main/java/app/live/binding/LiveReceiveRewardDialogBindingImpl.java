/*
 * Binds the receive-reward dialog's root and six child views, with no bound expressions.
 * mapBindings fills a seven-slot array, slot 0 being the root and slots 1 to 6 coming from
 * viewsWithIds, and the three-argument constructor reorders the slots for the superclass.
 * dirtyFlags, under synchronized blocks, records whether a rebind is pending; setVariable and
 * onFieldChange always return false.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class LiveReceiveRewardDialogBindingImpl extends LiveReceiveRewardDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public LiveReceiveRewardDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root plus the six IDs in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, viewsWithIds));
    }

    public LiveReceiveRewardDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] objArr
    ) {
        // objArr[6] (svg_diamond_box) fills the SVGA parameter. objArr[3] and objArr[5] become the
        // count text and the receive text. objArr[4] (tv_tips) is the tips text.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[0], (ConstraintLayout) objArr[1], (ImageView) objArr[2], (UiKitSVGAImageView) objArr[6], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[4]);
        // -1 has every bit set; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        // rootLayout is slot 0, the root itself, so this clears the root's tag before setRootTag
        // links the view to this binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewsWithIds = sparseintarray;
        // Slot numbers follow this put order, not the superclass parameter order; for example
        // iv_reward_coin is slot 2 and becomes coinIcon.
        sparseintarray.put(R.id.cl_dialog_main, 1);
        sparseintarray.put(R.id.iv_reward_coin, 2);
        sparseintarray.put(R.id.tv_diamond_count, 3);
        sparseintarray.put(R.id.tv_tips, 4);
        sparseintarray.put(R.id.tv_receive_diamond, 5);
        sparseintarray.put(R.id.svg_diamond_box, 6);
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
            // Marks a pending rebind that requestRebind below schedules.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable ID.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
