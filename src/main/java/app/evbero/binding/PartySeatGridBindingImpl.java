/*
 * Turns an inflated seat grid into a binding. mapBindings reads the CardView root into slot 0 and
 * the six seat views into slots 1 to 6, and the array constructor casts them and routes them to
 * the parent's seat fields. Construction ends by tagging the root with this binding and calling
 * invalidateAll(); after that, executeBindings() only clears the dirty mark.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingComponent;

public class PartySeatGridBindingImpl extends PartySeatGridBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match seat numbers, seat_one at 1 through seat_six at 6, which the array
        // constructor relies on.
        sViewsWithIds.put(R.id.seat_one, 1);
        sViewsWithIds.put(R.id.seat_two, 2);
        sViewsWithIds.put(R.id.seat_three, 3);
        sViewsWithIds.put(R.id.seat_four, 4);
        sViewsWithIds.put(R.id.seat_five, 5);
        sViewsWithIds.put(R.id.seat_six, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView root;
    /**
     * -1L has all bits set, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public PartySeatGridBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one for the root plus one for each of the six seats.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PartySeatGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: slot 5 first for seatFive, then 4, 1, 6,
        // 3 and 2. That way each seat field gets the view whose slot matches its number.
        super(bindingComponent, root, 0
            , (com.zaldanor.evbero.party.view.EvbeRoSeatItemView) bindings[5]
            , (com.zaldanor.evbero.party.view.EvbeRoSeatItemView) bindings[4]
            , (com.zaldanor.evbero.party.view.EvbeRoSeatItemView) bindings[1]
            , (com.zaldanor.evbero.party.view.EvbeRoSeatItemView) bindings[6]
            , (com.zaldanor.evbero.party.view.EvbeRoSeatItemView) bindings[3]
            , (com.zaldanor.evbero.party.view.EvbeRoSeatItemView) bindings[2]
            );
        // The root must be a CardView, or this cast throws ClassCastException.
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested outside the lock, so the rebind call never holds this object's monitor.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports any id as set and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
