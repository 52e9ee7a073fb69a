/*
 * Concrete full screen video binding: the static table gives twelve ids slots 1 to 12, mapBindings
 * returns a thirteen-slot array with the root ConstraintLayout at 0, and the constructor casts
 * each slot into the base constructor. Nothing is bound from variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear dirtyFlags under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iweetalk.R;
import androidx.databinding.DataBindingComponent;

public class DialogVideoFullScreenBindingImpl extends DialogVideoFullScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Every bit set at start, so a pending rebind is reported until the constructor's
     * invalidateAll sets 1 and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.iv_anchor_bg, 1);
        viewsWithIds.put(R.id.guideline, 2);
        viewsWithIds.put(R.id.siv_anchor_avatar, 3);
        viewsWithIds.put(R.id.tv_nickname, 4);
        viewsWithIds.put(R.id.tv_nation, 5);
        viewsWithIds.put(R.id.iv_cancel, 6);
        viewsWithIds.put(R.id.svga_accept_call, 7);
        viewsWithIds.put(R.id.iv_card, 8);
        viewsWithIds.put(R.id.tv_cancel, 9);
        viewsWithIds.put(R.id.tv_accept_call, 10);
        viewsWithIds.put(R.id.tv_tip, 11);
        viewsWithIds.put(R.id.loading_video, 12);
    }

    public DialogVideoFullScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus twelve ids, one more than the highest index 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public DialogVideoFullScreenBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] varViews) {
        // Slots in argument order: root 0, guideline 2, anchorBg 1, cancelIcon 6, ivCard 8,
        // loadingVideo 12, avatarView 3, svgaAcceptCall 7, then TextViews 10, 9, 5, 4 and 11 for
        // accept, cancel, nation, nickname and tip.
        super(bindingComponent, root, 0 , (ConstraintLayout) varViews[0],
                (Guideline) varViews[2],
                (ImageView) varViews[1],
                (ImageView) varViews[6],
                (ImageView) varViews[8],
                (UiKitLoadingView) varViews[12],
                (ShapeableImageView) varViews[3],
                (UiKitSVGAImageView) varViews[7],
                (TextView) varViews[10],
                (TextView) varViews[9],
                (TextView) varViews[5],
                (TextView) varViews[4],
                (TextView) varViews[11]);

        // this.root is the inherited slot 0 field; setRootTag gets the constructor parameter root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
