/*
 * Data binding for a party request dialog with no variables. A static table assigns nine view IDs
 * to slots 1 to 9 of the array that mapBindings fills, and the constructor casts those slots and
 * hands them to BarrageBannerAdapter. invalidateAll sets the dirty flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public class PartyRequestDialogBinding extends BarrageBannerAdapter {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is not listed here, and the constructor casts it to the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog_main, 1);
        sViewsWithIds.put(R.id.siv_avatar_male, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.siv_avatar_female, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_agree, 6);
        sViewsWithIds.put(R.id.tv_reject, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.iv_lightning, 9);
    }

    public PartyRequestDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has ten slots: index 0 plus the nine mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                10, sIncludes, sViewsWithIds));
    }

    public PartyRequestDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Passes the slots in the order 0, 1, 3, 9, 8, 4, 2, 6, 7, 5: root, cl_dialog_main,
        // iv_arrow, iv_lightning, loading, female avatar, male avatar, tv_agree, tv_reject,
        // tv_title.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[9],
                (UiKitLoadingView) bindings[8], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5]
        );
        // Starts with every bit set; invalidateAll() below replaces this with 1.
        this.mDirtyFlags = -1L;
        // Clears the plain tag of rootLayout. setRootTag then records this binding on root, so
        // DataBindingUtil.getBinding can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variableId without storing the value and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
