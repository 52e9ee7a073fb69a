/*
 * Concrete binding for the target info video layout. Six ids fill slots 1 to 6 of a seven-slot
 * array, with the root in slot 0. The constructor casts each slot for TargetInfoVideoBaseBinding.
 * It declares no variables or observed fields, so rebinding only clears the dirty flag.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class TargetInfoVideoBinding extends TargetInfoVideoBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // Index of each bound view in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_target_info_bg, 1);
        sViewsWithIds.put(R.id.siv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_thumbs_up_counts, 4);
        sViewsWithIds.put(R.id.tv_nation, 5);
        sViewsWithIds.put(R.id.iv_user_level, 6);
    }

    public TargetInfoVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TargetInfoVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot; for example, iv_user_level is slot 6 for userLevelImage, and
        // tv_thumbs_up_counts is slot 4 for thumbsUpCountText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[6], (ShapeableImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules executeBindings, which resets it to 0.
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
