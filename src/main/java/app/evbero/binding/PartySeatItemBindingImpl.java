/*
 * Builds the seat cell binding from an inflated tree. mapBindings fills a nineteen-slot array with
 * the root at slot 0 and the eighteen ids below at slots 1 to 18. The array constructor casts each
 * slot and passes it in the parent's parameter order. The root then carries this binding via
 * setRootTag, and invalidateAll() marks it dirty until executeBindings() resets the flag to zero.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingComponent;

public class PartySeatItemBindingImpl extends PartySeatItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indices used below. For example, pl_avatar is slot 3, cast to
        // UiKitAvatarView and stored as avatar, and sound_view is slot 2, stored as waveView.
        sViewsWithIds.put(R.id.iv_default_seat, 1);
        sViewsWithIds.put(R.id.sound_view, 2);
        sViewsWithIds.put(R.id.pl_avatar, 3);
        sViewsWithIds.put(R.id.video_container, 4);
        sViewsWithIds.put(R.id.ll_seat_position, 5);
        sViewsWithIds.put(R.id.iv_seat_home, 6);
        sViewsWithIds.put(R.id.tv_seat_position, 7);
        sViewsWithIds.put(R.id.tv_seat_nation, 8);
        sViewsWithIds.put(R.id.ll_gift_count, 9);
        sViewsWithIds.put(R.id.tv_seat_gift_num, 10);
        sViewsWithIds.put(R.id.iv_admin, 11);
        sViewsWithIds.put(R.id.iv_level, 12);
        sViewsWithIds.put(R.id.view_mic, 13);
        sViewsWithIds.put(R.id.tv_seat_name, 14);
        sViewsWithIds.put(R.id.iv_mic_switch, 15);
        sViewsWithIds.put(R.id.v_divider_right, 16);
        sViewsWithIds.put(R.id.v_divider_bottom, 17);
        sViewsWithIds.put(R.id.ll_blur, 18);
    }
    /**
     * -1L has all 64 bits set, so hasPendingBindings() reports pending work from construction until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public PartySeatItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus the eighteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public PartySeatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent signature: 0 for rootLayout, then 11 for
        // ivAdmin, 1 for ivDefaultSeat, 12 for ivLevel, and so on. A wrong slot would either throw
        // on the cast or put a view of the same type into the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.core.uikit.view.room.UiKitAvatarView) bindings[3]
            , (com.core.uikit.view.UiKitWaveView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[13]
            );
        // rootLayout is slot 0, the same view as root, so its plain tag is cleared before this
        // binding is stored on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1L start value with 1; both values are non-zero.
        invalidateAll();
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, 0x1; any non-zero value keeps hasPendingBindings() returning true.
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so requestRebind() never runs while holding this object's
        // monitor.
        requestRebind();
    }

    // True while any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Back to zero, so hasPendingBindings() returns false until the next invalidateAll().
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
