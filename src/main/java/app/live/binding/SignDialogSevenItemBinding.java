/*
 * Maps the seventh-day item's views into slots and passes five of them to the base binding. The
 * root is only untagged, and each rebind request runs an empty executeBindings.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

/**
 * Binding of live_sign_dialog_item_seven, the seventh day's item of the sign dialog. It has no
 * variables.
 */
public class SignDialogSevenItemBinding extends SignDialogSevenItemBaseBinding {
    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_sign, 1);
        sViewsWithIds.put(R.id.iv_sign_light, 2);
        sViewsWithIds.put(R.id.iv_sign_coin, 3);
        sViewsWithIds.put(R.id.tv_sign_day, 4);
        sViewsWithIds.put(R.id.tv_sign_coin, 5);
    }

    public SignDialogSevenItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SignDialogSevenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 5 reach the base class, in map order: sign image, light, coin image, day
        // text and coin text.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Clears the tag that mapBindings read on the root; the root itself is not kept as a
        // field.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Constant false: there is no dirty state, so a pending rebind is never reported.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
