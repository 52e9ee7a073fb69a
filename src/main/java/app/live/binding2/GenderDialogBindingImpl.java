/*
 * Binds the twenty views with ids in a dialog layout, plus its root, and passes the twenty to the
 * ReportDialogBinding constructor. The two-argument constructor runs ViewDataBinding.mapBindings
 * over the root view. mapBindings uses the static sViewsWithIds table to put each view with a
 * listed id into its slot of a 21-entry array. The three-argument constructor casts those slots
 * and hands them up by position. No variables or observables are bound, so the only state is
 * mDirtyFlags: invalidateAll() sets it and executeBindings() clears it, both under this object's
 * monitor.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingComponent;

/**
 * The superclass is ReportDialogBinding, so the twenty views must be passed in that constructor's
 * parameter order. The root RelativeLayout is kept here in rootLayout.
 */
public class GenderDialogBindingImpl extends ReportDialogBinding {

    /**
     * Null because the layout binds no included layouts; mapBindings receives it as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is not listed; the constructor
     * reads it as the root layout.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The length 21 gives slots 0 to 20, which matches the highest slot, 20, in sViewsWithIds.
     */
    public GenderDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast reads a fixed slot. For example, R.id.btn_buy is slot 20 in the static table, so
     * bindings[20] is cast to Button and passed first. A view of another type in a slot makes the
     * cast throw ClassCastException. A listed id with no matching view leaves its slot at Java's
     * default of null.
     */
    public GenderDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[20]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
        );
        // Slot 0 is the root, so the layout's root must be a RelativeLayout for this cast to
        // succeed.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared now that mapping is done. setRootTag then links root to this
        // binding so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so requestRebind() first runs only after every view field is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor that invalidateAll() and executeBindings() write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit used here; any non-zero value counts as pending.
            mDirtyFlags = 0x1;
        }
        // Called after the lock is released, so requestRebind() never runs while holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Static initializers run in text order, so sViewsWithIds already exists when these puts
        // run. Slots 1 to 20 are each used once. Changing a number moves that view to a different
        // cast in the constructor.
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.iv_both, 2);
        sViewsWithIds.put(R.id.tv_item_both_title, 3);
        sViewsWithIds.put(R.id.tv_item_both_info, 4);
        sViewsWithIds.put(R.id.iv_female, 5);
        sViewsWithIds.put(R.id.tv_item_female_title, 6);
        sViewsWithIds.put(R.id.tv_item_female_info, 7);
        sViewsWithIds.put(R.id.iv_male, 8);
        sViewsWithIds.put(R.id.tv_item_male_title, 9);
        sViewsWithIds.put(R.id.tv_item_male_info, 10);
        sViewsWithIds.put(R.id.v_both, 11);
        sViewsWithIds.put(R.id.v_female, 12);
        sViewsWithIds.put(R.id.v_male, 13);
        sViewsWithIds.put(R.id.cb_both, 14);
        sViewsWithIds.put(R.id.cb_female, 15);
        sViewsWithIds.put(R.id.cb_male, 16);
        sViewsWithIds.put(R.id.tv_balance, 17);
        sViewsWithIds.put(R.id.iv_balance_gold, 18);
        sViewsWithIds.put(R.id.tv_golds, 19);
        sViewsWithIds.put(R.id.btn_buy, 20);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
