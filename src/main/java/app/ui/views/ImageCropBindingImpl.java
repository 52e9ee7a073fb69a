/*
 * Concrete binding for the crop layout. mapBindings fills a six-slot array with the root and five
 * id'd views, and the three-argument constructor casts them into the ImageCropBinding fields and
 * stores the ConstraintLayout root. The dirty-flag methods manage rebinding for a layout with no
 * variables.
 */
package app.ui.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;
import com.yalantis.ucrop.view.UCropView;

public class ImageCropBindingImpl extends ImageCropBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // Index of each view id in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, so the title is bindings[1], while the back icon,
        // listed first in the parent constructor, is bindings[2].
        sViewsWithIds.put(R.id.uikit_crop_tv_title, 1);
        sViewsWithIds.put(R.id.uikit_crop_iv_back, 2);
        sViewsWithIds.put(R.id.uikit_crop_view, 3);
        sViewsWithIds.put(R.id.uikit_crop_tv_cancel, 4);
        sViewsWithIds.put(R.id.uikit_crop_tv_save, 5);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    public ImageCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the five mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Slots are reordered to match the superclass parameters: 2, 4, 5, 1 and 3 for the back icon,
     * cancel, save, title and crop view.
     */
    public ImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (UCropView) bindings[3]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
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
