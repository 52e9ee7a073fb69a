/*
 * Concrete data binding for the sign-reward dialog layout, with no bound variables. The
 * two-argument constructor maps the view tree into an array using the ID table. The array
 * constructor then casts each slot and passes it to the parent type. mDirtyFlags drives the rebind
 * cycle: construction marks the binding dirty and requests a rebind, and executeBindings clears
 * the flag again.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class LiveSignRewardBinding extends LiveDailyRewardsRechargeDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 1 to 18 come from this table, and
     * slot 0 is the layout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending, and any other value means a rebind is due. It is only read
     * and written while holding this object's monitor.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cl_sign, 1);
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
        sViewsWithIds.put(R.id.ll_got_coin, 3);
        sViewsWithIds.put(R.id.iv_reward_top, 4);
        sViewsWithIds.put(R.id.ll_coin_tips, 5);
        sViewsWithIds.put(R.id.tv_sign_tip, 6);
        sViewsWithIds.put(R.id.tv_got_coin, 7);
        sViewsWithIds.put(R.id.ll_recharge_tips, 8);
        sViewsWithIds.put(R.id.iv_coin_big, 9);
        sViewsWithIds.put(R.id.tv_reward_tip, 10);
        sViewsWithIds.put(R.id.tv_more_rewards, 11);
        sViewsWithIds.put(R.id.tv_tips_two, 12);
        sViewsWithIds.put(R.id.tv_good, 13);
        sViewsWithIds.put(R.id.space_sign, 14);
        sViewsWithIds.put(R.id.iv_sign_top, 15);
        sViewsWithIds.put(R.id.space_svg, 16);
        sViewsWithIds.put(R.id.svg_get_reward, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }

    public LiveSignRewardBinding(
            DataBindingComponent bindingComponent, View root) {
        // The array size 19 is the 18 registered slots plus the root at slot 0.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        19,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // state.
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
        // The rebind is requested after the flag is set, so the scheduled pass finds work pending.
        requestRebind();
    }

    public LiveSignRewardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are matched through the table above. For example, iv_close_dialog is registered at
        // 2, so bindings[2] is passed as an ImageView; a view of another type at that ID would
        // fail the cast.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[9],
                (ImageView) bindings[4],
                (ImageView) bindings[15],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[8],
                (UiKitLoadingView) bindings[18],
                (Space) bindings[14],
                (Space) bindings[16],
                (UiKitSVGAImageView) bindings[17],
                (TextView) bindings[13],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[12]
        );
        this.mDirtyFlags = -1L;
        // Clears the view's tag now that mapping has placed the view in the array.
        this.clSign.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the new binding starts with a rebind pending.
        invalidateAll();
    }
}
