/*
 * Binds the anchor info layout's root and six child views for data binding, with no bound
 * expressions. The two-argument constructor asks mapBindings for a seven-slot array: the root is
 * at index 0 and the six IDs registered in sViewsWithIds are at indices 1 to 6. The three-argument
 * constructor hands those slots to the superclass in the order it expects. One dirtyFlags value,
 * read and written under synchronized blocks, records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

import androidx.databinding.DataBindingComponent;

public class AnchorInfoBindingImpl extends AnchorInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view's resource ID to its slot in the array that mapBindings fills; the
     * static block below fills it.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    public long dirtyFlags;

    public AnchorInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the array size: slot 0 for the root plus the six IDs in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public AnchorInfoBindingImpl(DataBindingComponent object, View view, Object[] objectArray) {
        // Superclass order differs from slot order: slot 1 (cl_top) comes first, then 2
        // (iv_avatar), then the two ImageViews at 5 and 6, then the two TextViews at 3 and 4.
        super(object, view, 0, (RelativeLayout) objectArray[1], (ShapeableImageView) objectArray[2], (ImageView) objectArray[5], (ImageView) objectArray[6], (TextView) objectArray[3], (TextView) objectArray[4]);
        // -1 has every bit set, and invalidateAll replaces it with 1 before the constructor
        // returns.
        this.dirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objectArray[0];
        this.mboundView0.setTag((Object) null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stays 1 until executeBindings runs, so hasPendingBindings returns true in the
            // meantime.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_anchor_country, 3);
        sViewsWithIds.put(R.id.tv_anchor_name, 4);
        sViewsWithIds.put(R.id.iv_call_video, 5);
        sViewsWithIds.put(R.id.iv_card, 6);
    }
}
