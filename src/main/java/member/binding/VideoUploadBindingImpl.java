/*
 * Concrete MemberVideoItemBinding that maps five child ids and the root into a six-slot array and
 * passes them to the parent constructor. No variables are declared, so a bind pass only clears the
 * dirty flag that invalidateAll sets.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.member.R;

import androidx.databinding.DataBindingComponent;

public class VideoUploadBindingImpl extends MemberVideoItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // maps each view id to its slot in the bindings array
    static {
        // Slot numbers are local to this class: iv_icon is 1 and iv_add is 2, the reverse of
        // MemberIconBindingImpl's table.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.iv_shadow, 4);
        sViewsWithIds.put(R.id.sv_upload, 5);
    }

    public VideoUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five ids above at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideoUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: slot 2 (iv_add) goes to addImage
        // and slot 1 (iv_icon) to iconImage, then iv_play, iv_shadow and sv_upload follow as slots
        // 3, 4 and 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[5]
            );
        // Clears the root's tag, then setRootTag records this binding on it.
        this.root.setTag(null);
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
     * Only zero versus nonzero is read; the constructor's invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
