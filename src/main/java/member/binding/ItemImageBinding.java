/*
 * Concrete binding over a ConstraintLayout root with a ShapeableImageView and a plain View,
 * located through the ids iv_image and view_image in one mapBindings pass and passed up as the
 * parent type's image and overlay. It has no variables or observed fields, so its dirty flag only
 * marks that a bind is pending until executeBindings runs.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;
import androidx.databinding.DataBindingComponent;

public class ItemImageBinding extends ItemSmallImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.view_image, 2);
    }
    /**
     * Slot 0 of the bindings array, kept here because the parent type stores only the image and
     * the overlay.
     */
    public final ConstraintLayout rootView;

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (View) bindings[2]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1;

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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever schedules a rebind.
    return false;
  }
}
