/*
 * Implements ZenraToMatchFragmentBinding for a match-screen layout with no variables. The
 * constructor calls mapBindings to fill a 22-slot array: slot 0 is the root ConstraintLayout, and
 * slots 1 to 21 are the ids in sViewsWithIds. Each slot is cast to its view type, including a
 * SimpleExoPlayerView and a CamLikeButton, and the views are passed to the parent in its parameter
 * order. The binding lifecycle is shared through mDirtyFlags: the constructor's invalidateAll()
 * marks it pending, and executeBindings() clears it; no view values are ever written.
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public class ZenraToMatchFragmentBindingImpl extends ZenraToMatchFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar_fizzy, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_nav_back, 3);
        sViewsWithIds.put(R.id.iv_report, 4);
        sViewsWithIds.put(R.id.guideline_top, 5);
        sViewsWithIds.put(R.id.guideline_bottom, 6);
        sViewsWithIds.put(R.id.fl_video_container, 7);
        sViewsWithIds.put(R.id.vv_full_screen, 8);
        sViewsWithIds.put(R.id.svgaImageView, 9);
        sViewsWithIds.put(R.id.loading_video, 10);
        sViewsWithIds.put(R.id.fl_preview_root, 11);
        sViewsWithIds.put(R.id.fl_preview_container, 12);
        sViewsWithIds.put(R.id.guideline_camlike, 13);
        sViewsWithIds.put(R.id.camlike, 14);
        sViewsWithIds.put(R.id.camLikeSvga, 15);
        sViewsWithIds.put(R.id.tv_guide, 16);
        sViewsWithIds.put(R.id.tv_nickname, 17);
        sViewsWithIds.put(R.id.tv_nation, 18);
        sViewsWithIds.put(R.id.v_progressbar, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
        sViewsWithIds.put(R.id.loading, 21);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ZenraToMatchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ZenraToMatchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order, not slot order. For example,
        // btn_next (slot 20) comes first, the three Guidelines arrive as slots 6, 13 and 5, and
        // tv_nation (18) precedes tv_nickname (17). A view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[15]
            , (com.quararo.iwee.live.view.CamLikeButton) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.core.uikit.view.UiKitLoadingView) bindings[21]
            , (com.core.uikit.view.UiKitLoadingView) bindings[10]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[8]
            );
        // The root is kept in this class's own field, because the parent constructor takes no
        // root-layout parameter.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag(root) then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so the new binding reports pending work.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableSet) {
        // With a local field count of 0 no observable is tracked, so there is never a change to
        // report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is ever set.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll() and executeBindings() write under, so a check from another thread
        // sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set inside the lock before requestRebind() runs, so hasPendingBindings() is already true while requestRebind()
        // executes.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears every bit, so hasPendingBindings() stays false until invalidateAll() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
