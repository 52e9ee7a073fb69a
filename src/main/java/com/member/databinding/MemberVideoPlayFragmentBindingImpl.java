/*
 * Concrete binding for the video play layout. mapBindings fills a six-slot array: the root is at 0
 * and the five ids listed in the table are at 1 to 5. The constructor passes those slots into the
 * typed fields and keeps the root ConstraintLayout in its own field. The only state is a dirty
 * flag that executeBindings clears.
 */
package com.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.R;

public class MemberVideoPlayFragmentBindingImpl extends MemberVideoPlayFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its array index. For example, vv_full_screen maps to 1, so
        // fullScreenVideo is taken from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vv_full_screen, 1);
        sViewsWithIds.put(R.id.line_top_shadow, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.loadingview, 5);
    }
    /**
     * Filled from bindings[0] after the superclass constructor returns. It is held here because
     * the base class has no root field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public MemberVideoPlayFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 6 gives slot 0 to the root and slots 1 to 5 to the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MemberVideoPlayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in field order, not index order. closeImage comes from bindings[3]
        // and topShadowLine comes from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.core.uikit.view.UiKitLoadingView) bindings[5]
            , (com.member.common.view.SampleCoverVideo) bindings[1]
            );
        // The root cast requires the layout root to be a ConstraintLayout; otherwise a
        // ClassCastException is thrown.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with a single pending bit.
                mDirtyFlags = 0x1L;
        }
        L();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so this always returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to push into the views, so clearing the flag is the whole
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
