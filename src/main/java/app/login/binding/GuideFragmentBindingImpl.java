/*
 * Concrete binding for the login guide layout. A static table assigns each of 23 view ids a slot,
 * and mapBindings walks the inflated tree to fill a 24-slot array with the root at slot 0. The
 * array constructor casts each slot and passes it to GuideFragmentBinding in that constructor's
 * parameter order. With no variables or observed fields, the rebind cycle only moves mDirtyFlags
 * between set and clear.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.login.api.R;

import androidx.databinding.DataBindingComponent;

public class GuideFragmentBindingImpl extends GuideFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes read in the array constructor; for example,
     * btn_login_facebook is slot 4 and bindings[4] is passed as btnLoginFacebook. Changing one
     * side alone binds the wrong view or fails a cast.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.svg_bg, 1);
        sViewsWithIds.put(R.id.top_logo_iv, 2);
        sViewsWithIds.put(R.id.tv_error_hint, 3);
        sViewsWithIds.put(R.id.btn_login_facebook, 4);
        sViewsWithIds.put(R.id.iv_login_facebook, 5);
        sViewsWithIds.put(R.id.btn_login_google, 6);
        sViewsWithIds.put(R.id.iv_login_google, 7);
        sViewsWithIds.put(R.id.btn_login_guest, 8);
        sViewsWithIds.put(R.id.iv_login_guest, 9);
        sViewsWithIds.put(R.id.btn_login_phone, 10);
        sViewsWithIds.put(R.id.iv_login_phone, 11);
        sViewsWithIds.put(R.id.tv_last_login_facebook, 12);
        sViewsWithIds.put(R.id.tv_last_login_google, 13);
        sViewsWithIds.put(R.id.tv_last_login_guest, 14);
        sViewsWithIds.put(R.id.tv_last_login_phone, 15);
        sViewsWithIds.put(R.id.barrier2, 16);
        sViewsWithIds.put(R.id.layout_other, 17);
        sViewsWithIds.put(R.id.privacy_start, 18);
        sViewsWithIds.put(R.id.privacy_end, 19);
        sViewsWithIds.put(R.id.privacy_cb, 20);
        sViewsWithIds.put(R.id.privacy_view, 21);
        sViewsWithIds.put(R.id.iv_close, 22);
        sViewsWithIds.put(R.id.loading_view, 23);
    }

    public long mDirtyFlags = -1L;

    /**
     * Array size 24 covers slots 0 to 23, so adding an id to sViewsWithIds means raising this
     * count.
     */
    public GuideFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public GuideFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, declares no observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[4]
                , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[6]
                , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[8]
                , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (com.core.uikit.view.UiKitLoadingView) bindings[23]
                , (android.widget.CheckBox) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (com.core.uikit.view.UiKitHrefTextView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.core.uikit.view.UiKitSVGAImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // Must follow super, where rootLayout is assigned from bindings[0]. Clearing its tag
        // removes the marker mapBindings used to find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    // The layout binds no variables and observes no fields.

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending, and 1 is the only bit used since there are
            // no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        // Nothing is bound from variables, so a pass just clears the flag, and hasPendingBindings
        // then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
