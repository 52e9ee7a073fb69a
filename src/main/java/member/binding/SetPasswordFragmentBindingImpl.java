/*
 * Fills the set-password binding from an eleven-slot view array and tracks one dirty flag. The
 * constructor maps the views by id, reorders them into the base constructor's parameter list, tags
 * the root and then invalidates. The layout defines no variables, so executeBindings has nothing
 * to apply and only clears the flag.
 */
package member.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.member.R;
import androidx.databinding.DataBindingComponent;

public class SetPasswordFragmentBindingImpl extends SetPasswordFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow these puts under the root at 0; for example, edit_new_password is
        // slot 5 and tv_save is slot 10, so mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.cl_old_password, 2);
        sViewsWithIds.put(R.id.edit_old_password, 3);
        sViewsWithIds.put(R.id.iv_old_password, 4);
        sViewsWithIds.put(R.id.edit_new_password, 5);
        sViewsWithIds.put(R.id.iv_new_password, 6);
        sViewsWithIds.put(R.id.edit_again_password, 7);
        sViewsWithIds.put(R.id.iv_again_password, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SetPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SetPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: group 2, then inputs 7, 5 and 3,
        // icons 8, 6 and 4, title bar 1, save 10 and tips 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.core.uikit.view.UiKitTitleBar) bindings[1]
            , (com.core.uikit.view.stateview.StateTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The root here is a LinearLayout, unlike the ConstraintLayout roots of the other screens;
        // this cast throws if the layout root changes type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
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
