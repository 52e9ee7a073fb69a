/*
 * Concrete binding for live_cam_fragment. It maps ten view ids to slots in an array, casts each
 * slot to its view type and hands the views to CamFragmentBinding. It also supplies the rebind
 * bookkeeping that ViewDataBinding requires. The layout has no variables or expressions, so the
 * dirty-flag cycle never writes to a view: invalidateAll sets a bit and schedules a rebind, and
 * executeBindings clears it.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

public class CamFragmentBindingImpl extends CamFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 belongs to the
        // root, so indices start at 1 and must stay below the 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tab_live_cam_bg, 1);
        sViewsWithIds.put(R.id.svgaImageView, 2);
        sViewsWithIds.put(R.id.iv_live_history, 3);
        sViewsWithIds.put(R.id.iv_live_history_v1, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.tv_live_tab_subtitle, 6);
        sViewsWithIds.put(R.id.tv_live_tab_sub_content, 7);
        sViewsWithIds.put(R.id.svg_match, 8);
        sViewsWithIds.put(R.id.tv_live_tab_cam_start_tips, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CamFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-element array, one slot for each
        // table entry plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CamFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the table above; for example, bindings[5] is the view with id
        // R.id.guideline. If the table changes without these casts changing, the wrong view is
        // passed or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (UiKitLoadingView) bindings[10]
            , (UiKitSVGAImageView) bindings[8]
            , (UiKitSVGAImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that data binding used to find the root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll stores 0x1. Any nonzero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag share this object's lock, so threads calling invalidateAll
        // and executeBindings see one consistent value.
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
            // Only clears the pending bit. The layout has no expressions, so no view changes.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and nothing
        // reaches this callback to cause a rebind.
        return false;
    }
}
