/*
 * Concrete binding for live_mic_evaluate_dialog. Ten ids map to slots 1 to 10, the root fills slot
 * 0, and the constructor casts each slot to the type its superclass expects. The dialog layout
 * declares no variables or observed fields. The dirty flag therefore only records a requested
 * rebind, and executeBindings clears it without changing a view.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quararo.iwee.live.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public class MicEvaluateDialogBindingImpl extends MicEvaluateDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids and field names differ. For example, R.id.tv_submit_evaluate in slot 1 becomes
        // submitButton, and R.id.iv_close_dialog in slot 9 becomes closeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_submit_evaluate, 1);
        sViewsWithIds.put(R.id.cl_mic_evaluate, 2);
        sViewsWithIds.put(R.id.rv_evaluate_label, 3);
        sViewsWithIds.put(R.id.tv_evaluate_happy, 4);
        sViewsWithIds.put(R.id.tv_evaluate_unhappy, 5);
        sViewsWithIds.put(R.id.tv_rate_video_call, 6);
        sViewsWithIds.put(R.id.tv_anchor_name, 7);
        sViewsWithIds.put(R.id.space_avatar, 8);
        sViewsWithIds.put(R.id.iv_close_dialog, 9);
        sViewsWithIds.put(R.id.siv_avatar, 10);
    }

    public MicEvaluateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: ten table slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MicEvaluateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts trace the table. Slot 0 is the root, slot 2 is cl_mic_evaluate, slot 10 is
        // siv_avatar, and slot 1 is the submit TextView in the last position.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[3]
            , (ShapeableImageView) bindings[10]
            , (Space) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // The root field comes from slot 0; this clears its binding marker tag after mapping.
        this.root.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        // Sets the pending flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view changes because there are no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variables: nothing to set
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered with a local field count of 0.
        return false;
    }
}
