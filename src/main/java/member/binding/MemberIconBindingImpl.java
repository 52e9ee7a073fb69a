/*
 * Pairs the views iv_add and iv_icon, found by id, with the MemberItemVideoBinding parent, and
 * keeps the root ConstraintLayout in its own container field. mapBindings fills three slots, the
 * constructor forwards slots 1 and 2 to the parent, and one dirty flag tracks whether a rebind is
 * pending.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.member.R;

import androidx.databinding.DataBindingComponent;

public class MemberIconBindingImpl extends MemberItemVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // maps each view id to its slot in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_add, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public MemberIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, iv_add at 1 and iv_icon at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MemberIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (iv_add) is cast to ShapeableImageView and slot 2 (iv_icon) to ImageView, so the
        // parent constructor receives them in that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // container can only be assigned after super returns; it holds slot 0, and its tag is
        // cleared before setRootTag records this binding on the root.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    /**
     * All bits set at first, then replaced with 1 by invalidateAll in the constructor;
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
