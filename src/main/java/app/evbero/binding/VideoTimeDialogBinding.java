/*
 * Data binding for a video time dialog with no variables. A static table places eight view IDs at
 * slots 1 to 8 of the array that mapBindings fills, and the constructor reorders those slots into
 * AnchorMicLimitDialogBinding's constructor. With no variables or observed fields, the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public class VideoTimeDialogBinding extends AnchorMicLimitDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog_main, 1);
        sViewsWithIds.put(R.id.v_dialog_top, 2);
        sViewsWithIds.put(R.id.iv_box, 3);
        sViewsWithIds.put(R.id.cv_video_time, 4);
        sViewsWithIds.put(R.id.pb_video_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_dialog_content, 7);
        sViewsWithIds.put(R.id.tv_agree, 8);
    }

    public VideoTimeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has nine slots: index 0, which the constructor casts to the root
        // ConstraintLayout, plus the eight mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }

    public VideoTimeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Passes the slots in the order 0, 1, 4, 3, 5, 8, 7, 6, 2. So cv_video_time fills the
        // CardView parameter, tv_agree fills tvAgree, and tv_time ends up in the parent's
        // titleText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1],
                (CardView) bindings[4], (ImageView) bindings[3], (ProgressBar) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[2]

        );
        // Every bit is set until invalidateAll below lowers the flag to 1, so hasPendingBindings
        // is true right after construction.
        this.mDirtyFlags = -1L;
        // rootLayout here is slot 0, because the parent stores its first layout argument in that
        // field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
