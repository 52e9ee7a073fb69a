/*
 * Concrete binding for the message item layout, with no variables or observed fields. The first
 * constructor maps the item tree into a five-slot array. The array constructor then casts those
 * slots into MsgItemBaseBinding's fields. The dirty flag is set on construction and stays set
 * until executeBindings clears it.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class MsgItemBinding extends MsgItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from this table, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.siv_avatar, 1);
        sViewsWithIds.put(R.id.tv_live_msg, 2);
        sViewsWithIds.put(R.id.v_horizontal_line, 3);
        sViewsWithIds.put(R.id.tv_live_msg_transalation, 4);
    }

    public MsgItemBinding(
            DataBindingComponent bindingComponent, View root) {
        // The size 5 is the four registered IDs plus the root.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    public MsgItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The translation text from slot 4 comes before the divider from slot 3, because arguments
        // follow the parameter order rather than slot order.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ShapeableImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (View) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.clItemMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
