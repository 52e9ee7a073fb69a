/*
 * Data-binding implementation for a room header layout that declares no binding variables. It maps
 * the root and three child views into an array and hands them to HeadSpreadBindingBase. Its only
 * state is a dirty-flag word guarded by the instance lock. Construction marks it dirty through
 * invalidateAll(), and executeBindings() just clears the flags because there are no expressions to
 * evaluate.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UikitHeadSpreadView;
import com.zaldanor.evbero.R;

public class HeadSpreadRoomBinding extends HeadSpreadBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child id to its slot in the array that mapBindings() fills. Slot 0 is the root, so
     * the ids take slots 1 to 3 and the array size passed below is 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headSpreadView, 1);
        sViewsWithIds.put(R.id.tv_room_name, 2);
        sViewsWithIds.put(R.id.tv_go, 3);
    }

    /**
     * -1 marks every bit dirty until executeBindings() clears it. invalidateAll() later sets the value to exactly 1.
     */
    public long mDirtyFlags = -1L;

    public HeadSpreadRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public HeadSpreadRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not parameter order: bindings[3] (tv_go) becomes tvGo and
        // bindings[2] (tv_room_name) becomes tvRoomName.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (UikitHeadSpreadView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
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
