/*
 * Concrete binding for one sign-in day item, with no variables or observed fields. The views are
 * mapped into a six-slot array and cast into SignDialogItemBaseBinding's constructor. Construction
 * leaves a rebind pending until executeBindings clears mDirtyFlags.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class SignDialogItemBinding extends SignDialogItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from this table, and slot 0 is the root item ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_sign_light, 1);
        sViewsWithIds.put(R.id.tv_sign_day, 2);
        sViewsWithIds.put(R.id.iv_signed, 3);
        sViewsWithIds.put(R.id.iv_sign_coin, 4);
        sViewsWithIds.put(R.id.tv_sign_coin, 5);
    }

    public SignDialogItemBinding(
            DataBindingComponent bindingComponent, View root) {
        // The size 6 is the five registered IDs plus the root.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        6,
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

    public SignDialogItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order: iv_sign_coin from slot 4, iv_sign_light
        // from 1, iv_signed from 3, tv_sign_coin from 5 and tv_sign_day from 2.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.clItem.setTag(null);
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
