/*
 * Concrete upgrade level binding: the static table assigns thirteen ids slots 1 to 13, mapBindings
 * yields a fourteen-slot array whose slot 0 is the root ConstraintLayout, and the constructor
 * casts each slot into the base constructor's parameter list. With no variables or observable
 * fields, the binding methods only set, test and clear dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.room.UiKitAvatarView;
import com.iweetalk.R;
import androidx.databinding.DataBindingComponent;

public class DialogUpgradeLevelBindingImpl extends DialogUpgradeLevelBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    /**
     * Slot 0 of the mapped array, kept here because the base class has no root field.
     */
    public final ConstraintLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.cl_main, 1);
        viewsWithIds.put(R.id.tv_content, 2);
        viewsWithIds.put(R.id.fl_avatar, 3);
        viewsWithIds.put(R.id.pl_avatar, 4);
        viewsWithIds.put(R.id.tv_avatar, 5);
        viewsWithIds.put(R.id.fl_enter, 6);
        viewsWithIds.put(R.id.iv_enter, 7);
        viewsWithIds.put(R.id.iv_enter_level, 8);
        viewsWithIds.put(R.id.tv_enter_name, 9);
        viewsWithIds.put(R.id.tv_enter, 10);
        viewsWithIds.put(R.id.btn_start, 11);
        viewsWithIds.put(R.id.iv_title, 12);
        viewsWithIds.put(R.id.tv_title, 13);
    }

    public DialogUpgradeLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root plus thirteen ids, so the count stays one above the highest
        // index, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public DialogUpgradeLevelBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] varViews) {
        // Arguments run in base constructor order: btnStart 11, clMain 1, flAvatar 3, flEnter 6,
        // ivEnter 7, ivEnterLevel 8, ivTitle 12, plAvatar 4, tvAvatar 5, tvContent 2, tvEnter 10,
        // tvEnterName 9, tvTitle 13; the five TextViews can be swapped without a compile error.
        super(bindingComponent, root, 0 , (Button) varViews[11],
                (ConstraintLayout) varViews[1],
                (FrameLayout) varViews[3],
                (FrameLayout) varViews[6],
                (ImageView) varViews[7],
                (ImageView) varViews[8],
                (ImageView) varViews[12],
                (UiKitAvatarView) varViews[4],
                (TextView) varViews[5],
                (TextView) varViews[2],
                (TextView) varViews[10],
                (TextView) varViews[9],
                (TextView) varViews[13]);

        this.rootLayout = (ConstraintLayout) varViews[0];
        this.rootLayout.setTag(null);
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
        // Schedules a rebind through ViewDataBinding, which later runs executeBindings.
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
