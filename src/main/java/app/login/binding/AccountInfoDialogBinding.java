/*
 * Binds the account-info dialog layout to a RegisteredDialogBinding. A static table maps seven
 * view ids to slots in the array that mapBindings fills, and the array constructor passes those
 * views to the superclass in the order it expects. The layout has no variables or observed fields,
 * so the dirty-flag methods only record whether a rebind was requested, and executeBindings just
 * clears that flag.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.login.api.R;

import androidx.databinding.DataBindingComponent;

public class AccountInfoDialogBinding extends RegisteredDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the layout root, so
     * ids 1 to 7 need an array of 8 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.ll_account_info, 3);
        sViewsWithIds.put(R.id.siv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.btn_no, 6);
        sViewsWithIds.put(R.id.btn_yes, 7);
    }

    /**
     * -1 sets every bit. The constructor then narrows it to 1 through invalidateAll, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public AccountInfoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AccountInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // This runs after super because dialogRoot is a superclass field. Its tag is cleared once
        // mapBindings has used the tags to locate views.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // The layout binds no variables and observes no fields.

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
