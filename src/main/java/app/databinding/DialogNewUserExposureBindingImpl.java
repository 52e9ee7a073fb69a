/*
 * Concrete exposure dialog binding: the static table gives ten view ids slots 1 to 10, mapBindings
 * returns an eleven-slot array with the root at 0, and the constructor casts each slot into the
 * base handles. With no variables or observed fields, binding work reduces to setting and clearing
 * dirtyFlags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;
import androidx.databinding.DataBindingComponent;

public class DialogNewUserExposureBindingImpl extends DialogNewUserExposureBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * All bits set at start, so hasPendingBindings is true; the constructor's invalidateAll
     * replaces this with 1, and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.cl_dialog_main, 1);
        viewsWithIds.put(R.id.cl_card_coin, 2);
        viewsWithIds.put(R.id.cl_free_card, 3);
        viewsWithIds.put(R.id.tv_free_card, 4);
        viewsWithIds.put(R.id.cl_free_coin, 5);
        viewsWithIds.put(R.id.tv_free_coin, 6);
        viewsWithIds.put(R.id.cl_match_card, 7);
        viewsWithIds.put(R.id.tv_match_card, 8);
        viewsWithIds.put(R.id.tv_dialog_content, 9);
        viewsWithIds.put(R.id.tv_agree, 10);
    }

    public DialogNewUserExposureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten ids, one above the highest slot index 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public DialogNewUserExposureBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] varViews) {
        // Slot to field: cardCoin 2, root 0, dialogMain 1, then the card, coin and match
        // containers 3, 5 and 7 and their texts 4, 6 and 8, with agree 10 and content 9.
        super(bindingComponent, root, 0 , (ConstraintLayout) varViews[2],
                (ConstraintLayout) varViews[0],
                (ConstraintLayout) varViews[1],
                (ConstraintLayout) varViews[3],
                (ConstraintLayout) varViews[5],
                (ConstraintLayout) varViews[7],
                (TextView) varViews[10],
                (TextView) varViews[9],
                (TextView) varViews[4],
                (TextView) varViews[6],
                (TextView) varViews[8]);

        // this.root is the inherited slot 0 field, while setRootTag receives the constructor
        // parameter root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
