/*
 * Concrete binding for the sign-in dialog, which nests seven included item bindings. The static
 * block tells the mapper that the view at slot 1 contains included layouts at slots 2 to 8. The
 * array constructor then wires those child bindings into the day fields and marks them as
 * contained in this one. Execution, pending checks and invalidation each handle this binding first
 * and then all seven children.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class SignDialogBinding extends SignDialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // the seven day items are included layouts bound at indexes 2..8
        String[] layouts = {"live_sign_dialog_item", "live_sign_dialog_item", "live_sign_dialog_item",
                "live_sign_dialog_item", "live_sign_dialog_item", "live_sign_dialog_item",
                "live_sign_dialog_item_seven"};
        // The two arrays line up entry by entry. layoutIds[6] is the seven-item layout and
        // indexes[6] is 8, so only slot 8 is built as the seventh-day item.
        int[] indexes = {2, 3, 4, 5, 6, 7, 8};
        int[] layoutIds = new int[7];
        int itemLayoutId = R.layout.live_sign_dialog_item;
        layoutIds[0] = itemLayoutId;
        layoutIds[1] = itemLayoutId;
        layoutIds[2] = itemLayoutId;
        layoutIds[3] = itemLayoutId;
        layoutIds[4] = itemLayoutId;
        layoutIds[5] = itemLayoutId;
        layoutIds[6] = R.layout.live_sign_dialog_item_seven;
        // The first argument, 1, is the slot of the view that contains these includes; the
        // constructor passes that view as clSignMain.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 9 to 12, after the root, the include parent and the seven items.
        sViewsWithIds.put(R.id.tv_sign_in, 9);
        sViewsWithIds.put(R.id.space_sign, 10);
        sViewsWithIds.put(R.id.iv_sign_top, 11);
        sViewsWithIds.put(R.id.loading, 12);
    }

    public SignDialogBinding(
            DataBindingComponent bindingComponent, View root) {
        // The size 13 is the root at 0, the include parent at 1, seven items at 2 to 8 and four
        // views at 9 to 12.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        13,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Each included item keeps its own dirty state, so the parent runs the items' bindings as
        // part of its own pass.
        executeBindingsOn(itemDay3);
        executeBindingsOn(itemSix);
        executeBindingsOn(itemFive);
        executeBindingsOn(itemDay2);
        executeBindingsOn(itemDay1);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemDay7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Only the own check runs under the lock. Any dirty child makes the whole dialog pending.
        if (itemDay3.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (itemDay2.hasPendingBindings()) {
            return true;
        }
        if (itemDay1.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemDay7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty. The children are then invalidated so
            // that all seven rebind on the next pass.
            mDirtyFlags = 128L;
        }
        itemDay3.invalidateAll();
        itemSix.invalidateAll();
        itemFive.invalidateAll();
        itemDay2.invalidateAll();
        itemDay1.invalidateAll();
        itemFour.invalidateAll();
        itemDay7.invalidateAll();
        requestRebind();
    }

    public SignDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Passes 7 as the local field count and maps slots to day fields out of order: slot 2 is
        // itemDay3, 3 is itemSix, 4 is itemFive, 5 is itemDay2, 6 is itemDay1, 7 is itemFour and 8
        // is itemDay7.
        super(
                bindingComponent,
                root,
                7,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (SignDialogItemBaseBinding) bindings[6],
                (SignDialogItemBaseBinding) bindings[5],
                (SignDialogItemBaseBinding) bindings[2],
                (SignDialogSevenItemBaseBinding) bindings[8],
                (SignDialogItemBaseBinding) bindings[7],
                (SignDialogItemBaseBinding) bindings[4],
                (SignDialogItemBaseBinding) bindings[3],
                (ImageView) bindings[11],
                (UiKitLoadingView) bindings[12],
                (Space) bindings[10],
                (TextView) bindings[9]
        );
        this.mDirtyFlags = -1L;
        this.clSign.setTag(null);
        this.clSignMain.setTag(null);
        // Links each item to this binding as its container. This runs before invalidateAll, so
        // every child is linked by the time it is invalidated.
        setContainedBinding(itemDay1);
        setContainedBinding(itemDay2);
        setContainedBinding(itemDay3);
        setContainedBinding(itemDay7);
        setContainedBinding(itemFour);
        setContainedBinding(itemFive);
        setContainedBinding(itemSix);
        setRootTag(root);
        invalidateAll();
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
