/*
 * Concrete binding for the seat layout. The static table gives each view id an array slot, and
 * mapBindings fills a twelve-slot array from the inflated tree. The constructor hands slots 1 to
 * 11 to the parent and keeps slot 0, the root, in mboundView0. With no values to write into the
 * views, the dirty flag only tracks whether a rebind is pending.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public class CpSeatsBindingImpl extends CpSeatsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the field order. For example, seat_one is 1 but tv_host_name
        // is 2, so bindings[2] becomes hostName.
        sViewsWithIds.put(R.id.seat_one, 1);
        sViewsWithIds.put(R.id.tv_host_name, 2);
        sViewsWithIds.put(R.id.seat_two, 3);
        sViewsWithIds.put(R.id.seat_three, 4);
        sViewsWithIds.put(R.id.seat_four, 5);
        sViewsWithIds.put(R.id.seat_five, 6);
        sViewsWithIds.put(R.id.seat_six, 7);
        sViewsWithIds.put(R.id.ll_couple_male, 8);
        sViewsWithIds.put(R.id.tv_couple_male, 9);
        sViewsWithIds.put(R.id.ll_couple_female, 10);
        sViewsWithIds.put(R.id.tv_couple_female, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CpSeatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CpSeatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the parent's parameter order. For example, bindings[10]
        // (ll_couple_female) comes first and bindings[8] (ll_couple_male) second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zaldanor.evbero.cp.view.CpRoomSeatItemView) bindings[6]
            , (com.zaldanor.evbero.cp.view.CpRoomSeatItemView) bindings[5]
            , (com.zaldanor.evbero.cp.view.CpRoomSeatItemView) bindings[1]
            , (com.zaldanor.evbero.cp.view.CpRoomSeatItemView) bindings[7]
            , (com.zaldanor.evbero.cp.view.CpRoomSeatItemView) bindings[4]
            , (com.zaldanor.evbero.cp.view.CpRoomSeatItemView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout is kept here because the parent class has no field for it. Its
        // tag is cleared before setRootTag ties this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
