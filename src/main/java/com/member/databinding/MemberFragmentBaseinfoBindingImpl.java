/*
 * Concrete binding for member_fragment_baseinfo. It maps the inflated views into slots, hands them
 * to the abstract parent and runs the library's dirty-flag cycle. The static table gives each view
 * id a slot index, and mapBindings uses it to fill a 37-slot array whose slot 0 is the root. No
 * variables or expressions are bound here, so binding work reduces to setting and clearing
 * mDirtyFlags: invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the mark.
 */
package com.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.member.R$id;

public class MemberFragmentBaseinfoBindingImpl extends MemberFragmentBaseinfoBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index. Slot 0 is kept for the root, so the indices start at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R$id.title_bar_layout, 1);
        sViewsWithIds.put(R$id.ib_info_back, 2);
        sViewsWithIds.put(R$id.tv_info_title, 3);
        sViewsWithIds.put(R$id.tv_right_text, 4);
        sViewsWithIds.put(R$id.scrollview, 5);
        sViewsWithIds.put(R$id.tv_host_hint, 6);
        sViewsWithIds.put(R$id.rv_uploaded_gallery, 7);
        sViewsWithIds.put(R$id.tv_member_pictures_tips, 8);
        sViewsWithIds.put(R$id.tv_nickname_subtitle, 9);
        sViewsWithIds.put(R$id.tv_nickname, 10);
        sViewsWithIds.put(R$id.v_nickname_line, 11);
        sViewsWithIds.put(R$id.tv_nickname_counts, 12);
        sViewsWithIds.put(R$id.tv_birthday_subtitle, 13);
        sViewsWithIds.put(R$id.tv_birthday, 14);
        sViewsWithIds.put(R$id.v_birthday_line, 15);
        sViewsWithIds.put(R$id.tv_professional_subtitle, 16);
        sViewsWithIds.put(R$id.tv_professional, 17);
        sViewsWithIds.put(R$id.v_professional_line, 18);
        sViewsWithIds.put(R$id.tv_educational_subtitle, 19);
        sViewsWithIds.put(R$id.tv_educational, 20);
        sViewsWithIds.put(R$id.v_educational_line, 21);
        sViewsWithIds.put(R$id.tv_signature_subtitle, 22);
        sViewsWithIds.put(R$id.tv_signature, 23);
        sViewsWithIds.put(R$id.v_signature_line, 24);
        sViewsWithIds.put(R$id.tv_signature_counts, 25);
        sViewsWithIds.put(R$id.tv_language_subtitle, 26);
        sViewsWithIds.put(R$id.tv_language, 27);
        sViewsWithIds.put(R$id.v_language_line, 28);
        sViewsWithIds.put(R$id.tv_interests_subtitle, 29);
        sViewsWithIds.put(R$id.tv_interests, 30);
        sViewsWithIds.put(R$id.v_interests_line, 31);
        sViewsWithIds.put(R$id.tv_video_subtitle, 32);
        sViewsWithIds.put(R$id.rv_videos, 33);
        sViewsWithIds.put(R$id.gp_video, 34);
        sViewsWithIds.put(R$id.v_bottom_blank, 35);
        sViewsWithIds.put(R$id.loadingview, 36);
    }

    public MemberFragmentBaseinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public MemberFragmentBaseinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange ignoring every change. Each
        // slot is cast to the type its parameter expects; for example, slot 34 was assigned to
        // gp_video and becomes the Group gpVideo. A view of any other type in a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.core.uikit.view.UiKitLoadingView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can be found from the view.
        this.titleBarLayout.setTag(null);
        setRootTag(root);
        // Starts the first bind cycle. It runs after the field initialisers, so it replaces the
        // all-ones start value with the single flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings rather than running it immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the writers, so a flag set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a bind pass only clears the pending mark. After
        // that, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Nonzero while a rebind is pending; all bits set until the first invalidateAll().
    public long mDirtyFlags = 0xffffffffffffffffL;
}
