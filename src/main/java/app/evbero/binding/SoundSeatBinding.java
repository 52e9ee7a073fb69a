/*
 * Data-binding class for a seat layout that hands the root plus six views found by id to
 * PartySeatBaseBinding. mapBindings fills a seven-slot array using sViewsWithIds. The second
 * constructor then casts each slot to the type the superclass expects. A rebind has nothing to
 * apply beyond resetting mDirtyFlags.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public class SoundSeatBinding extends PartySeatBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is cast to
     * ConstraintLayout below, so the mapped slots run from 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_default_seat, 1);
        sViewsWithIds.put(R.id.sound_view, 2);
        sViewsWithIds.put(R.id.pl_avatar, 3);
        sViewsWithIds.put(R.id.tv_host, 4);
        sViewsWithIds.put(R.id.tv_seat_name, 5);
        sViewsWithIds.put(R.id.iv_mic_switch, 6);
    }

    public SoundSeatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: the root in slot 0 plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SoundSeatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // bindings[6], the mic switch, comes third, right after bindings[1], the default-seat
        // image.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.core.uikit.view.room.UiKitAvatarView) bindings[3]
            , (com.core.uikit.view.UiKitWaveView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears any tag the seat container carries from the layout. setRootTag then tags the root
        // with this binding.
        seatContainer.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and sets every bit. This call then
        // replaces it with 0x1 and requests the first rebind.
        invalidateAll();
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling happens without
        // holding the monitor.
        requestRebind();
    }

    // Tells whether the binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; this layout binds no variables.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so there is never a field change to
        // report.
        return false;
    }
}
