/*
 * Concrete binding for the explore user list layout. A static table gives each view with an ID a
 * slot, and mapBindings walks the inflated tree into an 18-slot array whose slot 0 is the root
 * ConstraintLayout. The constructor casts each slot to its view type and hands it to
 * ExploreUserListBinding. The layout has no binding variables or observed fields, so the dirty
 * flags only record that a rebind was requested, and executeBindings just clears them.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.common.norvitra.EvbeRoGameBannerView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.quararo.iwee.live.live.R;
import com.live.api.ui.anchorBox.HomeAnchorBoxView;
import com.youth.banner.Banner;

public class ExploreUserListBindingImpl extends ExploreUserListBinding {

    /**
     * No included layouts are mapped, so mapBindings resolves only the IDs listed in
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view ID to its slot in the bindings array. For example, R.id.banner goes to slot 5,
     * which the constructor casts to Banner and passes as banner. Slots 1 to 17 are all used, and
     * slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.party_game_view, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.tv_go_live, 8);
        sViewsWithIds.put(R.id.view_anchor_box, 9);
        sViewsWithIds.put(R.id.ll_go_live_tips, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.rl_guide_bg, 12);
        sViewsWithIds.put(R.id.iv_guide_img, 13);
        sViewsWithIds.put(R.id.iv_line1, 14);
        sViewsWithIds.put(R.id.iv_line2, 15);
        sViewsWithIds.put(R.id.iv_line3, 16);
        sViewsWithIds.put(R.id.tv_guide_next, 17);
    }

    public ExploreUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is one root slot plus the 17 mapped IDs, so editing the table means changing this
        // size and the casts below together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ExploreUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is localFieldCount: no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (Banner) bindings[5]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[10]
            , (UiKitLoadingView) bindings[11]
            , (EvbeRoGameBannerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (UiKitRefreshLayout) bindings[3]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (HomeAnchorBoxView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil can find it from the
        // view. invalidateAll then marks the binding dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set. The constructor's call to invalidateAll() then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x1, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so this object's monitor is not held while the rebind
        // is requested.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout declares no variables and every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark the binding dirty.
        return false;
    }
}
