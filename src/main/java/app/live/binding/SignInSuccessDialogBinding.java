/*
 * Concrete binding for the sign-in success dialog. Nine ids map to slots 1 to 9, and mapBindings
 * fills a ten-slot array with the root at 0. The constructor casts each slot into the base class.
 * No variables are declared and no fields are observed, so the only state is the dirty flag that
 * construction sets and executeBindings clears.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.StrokeTextView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class SignInSuccessDialogBinding extends SignInSuccessDialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // Index of each bound view in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.svg_sign_success, 1);
        sViewsWithIds.put(R.id.tv_sign_success, 2);
        sViewsWithIds.put(R.id.tv_sign_tip, 3);
        sViewsWithIds.put(R.id.tv_got_coin, 4);
        sViewsWithIds.put(R.id.fl_reward_container, 5);
        sViewsWithIds.put(R.id.iv_reward_coin, 6);
        sViewsWithIds.put(R.id.iv_reward_card, 7);
        sViewsWithIds.put(R.id.tv_good, 8);
        sViewsWithIds.put(R.id.iv_close_dialog, 9);
    }

    public SignInSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SignInSuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot; for example, tv_got_coin is slot 4 and must be a StrokeTextView, and
        // iv_close_dialog is slot 9 for closeDialogImage.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[5], (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[6], (UiKitSVGAImageView) bindings[1], (TextView) bindings[8], (StrokeTextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root ConstraintLayout; its tag is cleared before setRootTag tags the
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the flag to 1 under the lock, then asks for a rebind that will clear it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
