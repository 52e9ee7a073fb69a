/*
 * Concrete binding for the video-play layout: four child ids get slots 1 to 4, mapBindings
 * collects them with the root into a 5-slot array, and the constructor casts each slot to its
 * field. The layout declares no variables, so the dirty-flag methods only set, check and clear a
 * single rebind bit.
 */
package com.member.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.member.common.R$id;

public class MemberViewVideoPlayBindingImpl extends MemberViewVideoPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R$id.videoView, 1);
        sViewsWithIds.put(R$id.image_bg, 2);
        sViewsWithIds.put(R$id.icon_play, 3);
        sViewsWithIds.put(R$id.loading, 4);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public MemberViewVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MemberViewVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (icon_play) becomes iconPlayImage and slot 2 (image_bg) becomes backgroundImage,
        // matching the base constructor's argument order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (UiKitLoadingView) bindings[4]
            , (VideoView) bindings[1]
            );
        // The base class has no field for the root, so slot 0 is kept here as a RelativeLayout;
        // the cast throws if the layout root is another type.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
