/*
 * Builds a TitleBarBinding from an inflated title bar. A static table numbers eighteen view ids,
 * mapBindings collects the views into a 19-slot array with the root at slot 0, and the
 * three-argument constructor casts each slot into the matching superclass parameter. There are no
 * binding variables or observed fields, so executeBindings only clears dirtyFlags.
 */
package app.ui.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;
import com.core.uikit.view.UiKitSVGAImageView;

public class TitleBarBindingImpl extends TitleBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers run 1 to 18 in table order; together with root slot 0 they give the array
        // length 19 passed to mapBindings.
        sViewsWithIds.put(R.id.leftLayout, 1);
        sViewsWithIds.put(R.id.leftImg, 2);
        sViewsWithIds.put(R.id.leftText, 3);
        sViewsWithIds.put(R.id.leftTitleLayout, 4);
        sViewsWithIds.put(R.id.leftMainTitleText, 5);
        sViewsWithIds.put(R.id.leftMainTitleSecondText, 6);
        sViewsWithIds.put(R.id.leftMainTitleIcon, 7);
        sViewsWithIds.put(R.id.svga_intimacy, 8);
        sViewsWithIds.put(R.id.leftSubtitleText, 9);
        sViewsWithIds.put(R.id.middleLayout, 10);
        sViewsWithIds.put(R.id.middleTitle, 11);
        sViewsWithIds.put(R.id.middleSubTitle, 12);
        sViewsWithIds.put(R.id.rightLayout, 13);
        sViewsWithIds.put(R.id.rightText, 14);
        sViewsWithIds.put(R.id.rightImg, 15);
        sViewsWithIds.put(R.id.rightButton, 16);
        sViewsWithIds.put(R.id.bt_ok_invite_friend, 17);
        sViewsWithIds.put(R.id.bottomDivide, 18);
    }

    public TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // executeBindings(), hasPendingBindings() and invalidateAll() all read or write dirtyFlags under this instance's lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read the slots from the table. For example, svga_intimacy was given 8, so
        // bindings[8] becomes the UiKitSVGAImageView argument, and the root at bindings[0] becomes
        // rootLayout. A type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0, (View)bindings[18], (TextView)bindings[17], (ImageView)bindings[2], (RelativeLayout)bindings[1], (ImageView)bindings[7], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[3], (LinearLayout)bindings[4], (LinearLayout)bindings[10], (TextView)bindings[12], (TextView)bindings[11], (Button)bindings[16], (ImageView)bindings[15], (RelativeLayout)bindings[13], (TextView)bindings[14], (UiKitSVGAImageView)bindings[8], (RelativeLayout)bindings[0]);
        // Clears the root's tag, then setRootTag stores this binding on the root view so the view
        // can be mapped back to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules executeBindings via requestRebind. Until that runs,
        // hasPendingBindings() returns true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, since the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks this binding dirty.
        return false;
    }
}
