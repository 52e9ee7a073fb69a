/*
 * Maps the inflated list item once into a nine-slot array and hands each slot, cast to its view
 * type, to the parent's fields. The root is slot 0, and the eight ids in sViewsWithIds fill slots
 * 1 to 8. After construction the binding is tagged onto the root and marked dirty;
 * executeBindings() only clears that mark.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingComponent;

public class PartyListItemBindingImpl extends PartyListItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the index read back in the array constructor. For example,
        // tv_name is slot 6, which is cast to TextView and passed as tvName.
        sViewsWithIds.put(R.id.siv_avatar, 1);
        sViewsWithIds.put(R.id.iv_level, 2);
        sViewsWithIds.put(R.id.stv_person, 3);
        sViewsWithIds.put(R.id.v_half_transparent_panel2, 4);
        sViewsWithIds.put(R.id.rv_head_list, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_country, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
    }
    /**
     * -1L has all bits set, so bindings count as pending until executeBindings() clears them.
     */
    public long dirtyFlags = -1L;

    public PartyListItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PartyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, ivLevel
        // comes first from slot 2, and rootLayout second from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.core.uikit.view.stateview.StateTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        // rootLayout is slot 0, the root itself, so the tag clearing and setRootTag both act on
        // the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the rebind request does not run while this
        // object's lock is held.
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
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
