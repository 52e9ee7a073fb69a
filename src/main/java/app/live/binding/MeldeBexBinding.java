/*
 * Concrete data binding for the live fragment layout, with no variables. The array constructor
 * hands views from the mapped slots to LiveFragmentBinding and keeps the root RelativeLayout
 * itself as mboundView0. mDirtyFlags follows the same cycle as the other bindings here: it is set
 * dirty on construction and cleared by executeBindings.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.live.api.R;
import com.live.api.ui.meldebex.MeldeBexView;
import com.live.api.view.MeldeBexGiftView;

import androidx.databinding.DataBindingComponent;

public class MeldeBexBinding extends LiveFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 come from this table, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.liveLayout, 1);
        sViewsWithIds.put(R.id.iv_top_blank, 2);
        sViewsWithIds.put(R.id.iv_bottom_blank, 3);
        sViewsWithIds.put(R.id.add_root_layout, 4);
        sViewsWithIds.put(R.id.pr_float_view, 5);
        sViewsWithIds.put(R.id.gift_panel_container, 6);
        sViewsWithIds.put(R.id.gift_effect_container, 7);
        sViewsWithIds.put(R.id.live_float_view, 8);
    }

    public MeldeBexBinding(
            DataBindingComponent bindingComponent, View root) {
        // The size 9 is the eight registered IDs plus the root.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    public MeldeBexBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order differs from parameter order. add_root_layout at slot 4 becomes rootLayout,
        // liveLayout at slot 1 becomes frameLayout, live_float_view at slot 8 becomes
        // meldeBexView, and pr_float_view at slot 5 becomes meldeBexGiftView.
        super(
                bindingComponent,
                root,
                0,
                (RelativeLayout) bindings[4],
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[6],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (MeldeBexView) bindings[8],
                (FrameLayout) bindings[1],
                (MeldeBexGiftView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        // The layout root is kept separate from rootLayout, which holds the add_root_layout child
        // from slot 4.
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
