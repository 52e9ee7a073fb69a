/*
 * Concrete phone-input binding. The static table assigns slots 1 to 18 to the layout's child ids,
 * and mapBindings fills a 19-slot array with slot 0 as the root ConstraintLayout. The constructor
 * casts each slot to its widget type in the order the parent constructor expects. With no
 * variables or observed fields, the dirty flag only records whether executeBindings has run since
 * the last invalidation.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.login.api.R;

public class PhoneInputBindingImpl extends PhoneInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is an index into the bindings array. Changing one means changing the matching
     * cast below, or a view lands in the wrong field or fails its cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.title_bar_layout, 1);
            sViewsWithIds.put(R.id.login_back_btn, 2);
            sViewsWithIds.put(R.id.login_title_tv, 3);
            sViewsWithIds.put(R.id.tv_error_hint, 4);
            sViewsWithIds.put(R.id.text_input_phone_number, 5);
            sViewsWithIds.put(R.id.phone_hint_tv, 6);
            sViewsWithIds.put(R.id.et_phone_number, 7);
            sViewsWithIds.put(R.id.phone_delete_btn, 8);
            sViewsWithIds.put(R.id.phone_input_base_line, 9);
            sViewsWithIds.put(R.id.phone_login_hint_tv, 10);
            sViewsWithIds.put(R.id.gl_horizontal, 11);
            sViewsWithIds.put(R.id.go_next_btn, 12);
            sViewsWithIds.put(R.id.privacy_start, 13);
            sViewsWithIds.put(R.id.privacy_end, 14);
            sViewsWithIds.put(R.id.privacy_cb, 15);
            sViewsWithIds.put(R.id.privacy_group, 16);
            sViewsWithIds.put(R.id.privacy_view, 17);
            sViewsWithIds.put(R.id.view_loading, 18);
    }

    public PhoneInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the table's 18 entries plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public PhoneInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, slot 7
        // (et_phone_number) goes second as the EditText and slot 11 (gl_horizontal) goes third as
        // a Guideline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.core.uikit.view.stateview.StateTextView) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.core.uikit.view.UiKitHrefTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.core.uikit.view.UiKitLoadingView) bindings[18]
            );
        // this.root is the parent's field, filled from slot 0, so the tag is cleared on the root
        // ConstraintLayout before setRootTag stores this binding on the view.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set dirtyFlags to -1, leaves it at 1 and requests a
        // rebind.
        invalidateAll();
    }
    // -1 marks every binding as dirty until the first executeBindings call
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    // The layout binds no variables and observes no fields.

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returning false reports that variableId is not one this binding accepts.
        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
