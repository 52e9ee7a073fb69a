/*
 * Maps the dialog's inflated views into numbered slots and hands them to the base binding, which
 * keeps them as fields. Since nothing is bound, each rebind request runs an empty executeBindings.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.live.api.R;

/**
 * Binding of live_daily_rewards_recharge_dialog with the views DailyRewardRechargeDialog uses: the
 * root, the title, the reward icon and count and the recharge button. The others are absent (null).
 */
public class LiveDailyRewardsRechargeDialogBindingImpl extends LiveDailyRewardsRechargeDialogBinding {
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 holds
     * the root, so these four ids take slots 1 to 4.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.iv_reward, 2);
        viewsWithIds.put(R.id.tv_reward, 3);
        viewsWithIds.put(R.id.tv_recharge, 4);
    }

    public LiveDailyRewardsRechargeDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the slot count: the root in slot 0 plus the four ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private LiveDailyRewardsRechargeDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go to the base constructor by position: slot 0 as the root layout, 2 as the reward
        // icon, 1 as the title, 4 as the recharge button and 3 as the reward count.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[0], null, null, (ImageView) objArr[2], null, null,
                null, null, null, null, null, null, null, (TextView) objArr[1], null, (TextView) objArr[4],
                (TextView) objArr[3], null, null);
        // Clears the root's binding tag now that mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables and no empty executeBindings, so nothing is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
