/*
 * Concrete binding for one sign-in item layout. Five ids map to slots 1 to 5, mapBindings fills a
 * six-slot array, and the views pass by cast to SignDialogSevenItemBaseBinding. Unlike the other
 * bindings here, it keeps the root ConstraintLayout itself in mboundView0, since the superclass
 * constructor is given no root view. The dirty flag is set on construction and cleared by the
 * empty rebind.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class SignInBinding extends SignDialogSevenItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Root view from slot 0, held in this class rather than in the superclass.
     */
    public final ConstraintLayout mboundView0;

    // Index of each bound view in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_sign_light, 1);
        sViewsWithIds.put(R.id.tv_sign_day, 2);
        sViewsWithIds.put(R.id.iv_signed, 3);
        sViewsWithIds.put(R.id.iv_sign_coin, 4);
        sViewsWithIds.put(R.id.tv_sign_coin, 5);
    }

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes iv_sign_coin (4), iv_sign_light (1), iv_signed (3), tv_sign_day (2) and
        // tv_sign_coin (5) in that order; the superclass decides which field each one fills.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag on the root before setRootTag stores this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
