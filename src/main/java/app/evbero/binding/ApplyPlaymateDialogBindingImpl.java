/*
 * Concrete binding for the apply-playmate dialog. Its constructor runs ViewDataBinding.mapBindings
 * over the inflated tree, using sViewsWithIds to put each view with an id at a fixed array index,
 * then passes those entries to ApplyPlaymateDialogBinding. The layout binds no expressions, so
 * mDirtyFlags is the only state. invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reads it, and executeBindings only clears it.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public class ApplyPlaymateDialogBindingImpl extends ApplyPlaymateDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog_main, 1);
        sViewsWithIds.put(R.id.siv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.ll_user_info, 4);
        sViewsWithIds.put(R.id.tv_country, 5);
        sViewsWithIds.put(R.id.tv_language, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_agree, 9);
        sViewsWithIds.put(R.id.tv_reject, 10);
        sViewsWithIds.put(R.id.loading, 11);
    }
    /**
     * Starts with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public ApplyPlaymateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length is 12: the root at index 0 plus the 11 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ApplyPlaymateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Entries go by
        // position, so bindings[1] (cl_dialog_main) fills the rootLayout parameter and bindings[4]
        // (ll_user_info) fills userInfoLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.core.uikit.view.UiKitLoadingView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on the index-0 view before setRootTag stores this binding on root.
        this.dialogMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so this write cannot interleave with the read in hasPendingBindings
        // or the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
