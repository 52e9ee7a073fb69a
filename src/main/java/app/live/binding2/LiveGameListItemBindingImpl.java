/*
 * Concrete binding for the game list item. Two views with IDs get slots 1 and 2, mapBindings fills
 * a three-slot array with the root LinearLayout in slot 0, and the constructor casts the slots
 * into the base class fields. The dirty flags only record that a rebind was requested, because the
 * layout has no variables or observed fields.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public class LiveGameListItemBindingImpl extends LiveGameListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * R.id.iv_game_icon maps to slot 1, which becomes gameIcon, and R.id.tv_game_name maps to slot
     * 2, which becomes gameName.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_icon, 1);
        sViewsWithIds.put(R.id.tv_game_name, 2);
    }

    public LiveGameListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root slot plus the two mapped IDs, and it must change if the table
        // does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LiveGameListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so the binding can be looked up from the view, then marks it dirty and
        // schedules the first rebind.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports whether any dirty bit is still set. executeBindings() clears all of them.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // Runs outside the synchronized block so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
