/*
 * Concrete binding for a single-button dialog layout, with no variables. The two-argument
 * constructor maps the tree into a four-slot array. The array constructor casts each slot into
 * LiveDialogBaseBinding. Construction leaves a rebind pending until executeBindings clears
 * mDirtyFlags.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class PositiveDialogBinding extends LiveDialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_bg, tv_content and btn_positive take slots 1 to 3, and the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_positive, 3);
    }

    public PositiveDialogBinding(
            DataBindingComponent bindingComponent, View root) {
        // The size 4 is the three registered IDs plus the root.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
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

    public PositiveDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The root at slot 0 is passed as the FrameLayout flBg, and iv_bg at slot 1 as the
        // ImageView argument. The button comes from slot 3.
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[3],
                (FrameLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Clears the root's tag once it sits in the array; setRootTag then stores this binding on
        // the root view.
        this.flBg.setTag(null);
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
