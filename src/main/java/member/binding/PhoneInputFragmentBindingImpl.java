/*
 * Concrete data binding for the phone input layout, which has no variables or expressions.
 * Construction maps the view tree into a thirteen-slot array using sViewsWithIds, passes the slots
 * to the superclass, tags the root and requests a first rebind. The dirty flags only record
 * whether executeBindings has run since the last invalidateAll, and executeBindings just clears
 * them.
 */
package member.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.member.R;

public class PhoneInputFragmentBindingImpl extends PhoneInputFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout ID to its slot in the array that mapBindings fills; with the root in slot
     * 0, twelve IDs give the size 13 used below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar_layout, 1);
        sViewsWithIds.put(R.id.login_back_btn, 2);
        sViewsWithIds.put(R.id.tv_error_hint, 3);
        sViewsWithIds.put(R.id.text_input_phone_number, 4);
        sViewsWithIds.put(R.id.phone_hint_tv, 5);
        sViewsWithIds.put(R.id.et_phone_number, 6);
        sViewsWithIds.put(R.id.phone_delete_btn, 7);
        sViewsWithIds.put(R.id.phone_input_base_line, 8);
        sViewsWithIds.put(R.id.phone_login_hint_tv, 9);
        sViewsWithIds.put(R.id.gl_horizontal, 10);
        sViewsWithIds.put(R.id.go_next_btn, 11);
        sViewsWithIds.put(R.id.view_loading, 12);
    }

    public PhoneInputFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each view whose ID appears in
        // sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PhoneInputFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: for example slot 6 is et_phone_number, passed as
        // phoneNumberInput, and slot 10 is gl_horizontal.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.core.uikit.view.stateview.StateTextView) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.core.uikit.view.UiKitLoadingView) bindings[12]
            );
        // Clears the tag on the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
