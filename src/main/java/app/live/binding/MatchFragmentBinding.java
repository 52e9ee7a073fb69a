/*
 * Concrete binding for the match screen. A static table maps 12 view ids to slots 1 to 12, and
 * mapBindings fills a 13-slot array with the root in slot 0. The constructor casts each slot into
 * MatchFragmentBaseBinding. With no variables or observed fields, the only state is the dirty
 * flag, which construction sets and executeBindings clears.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitCircleProgressView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.UiKitTitleBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class MatchFragmentBinding extends MatchFragmentBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Initialised by the static block near the end of the class; Java runs static initialisers
     * when the class loads, before any constructor, so the block's position does not matter.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public MatchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the 12 ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public MatchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot; for example, tv_connect is slot 12 and becomes the connectText argument,
        // and tv_gender_age is slot 7 for genderAgeText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[9], (ImageView) bindings[1], (UiKitLoadingView) bindings[11], (UiKitCircleProgressView) bindings[5], (ShapeableImageView) bindings[4], (UiKitSVGAImageView) bindings[2], (UiKitTitleBar) bindings[3], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // rootLayout comes from slot 0; its tag is cleared once the tree has been mapped, before
        // this binding is stored on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules the first rebind.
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
        // The flag is written under the binding's lock, and the rebind request follows after the
        // lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Index of each bound view in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.svgaImageView, 2);
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.siv_avatar, 4);
        sViewsWithIds.put(R.id.progress_linking, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_gender_age, 7);
        sViewsWithIds.put(R.id.tv_nation, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tv_match_tips, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
        sViewsWithIds.put(R.id.tv_connect, 12);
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
