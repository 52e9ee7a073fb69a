/*
 * Data-binding implementation for the conversation screen layout. It maps the root and 50 views
 * that carry ids into a 51-slot array, then hands each slot, cast to its view type, to the
 * superclass constructor. Creation runs through the two constructors in order: the public one
 * calls mapBindings, and the second assigns the views, links the root to this binding and calls
 * invalidateAll. Dirty state lives in mDirtyFlags under the instance lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No field
 * changes are observed.
 */
package msg.msg_api.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import msg.msg_api.R;

public class MsgFragmentConversationBindingImpl extends MsgFragmentConversationBinding {

    /**
     * Set to null in the static block, so mapBindings is told there are no included layouts to
     * bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots run from 1 to 50 and
     * slot 0 is kept for the root, so the array needs 51 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll call replaces it with
     * 0x2 before construction finishes. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    // Index of each view with an id in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, layout_title lands in slot 1, and the second constructor passes bindings[1]
        // to the superclass cast as a ConstraintLayout.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.msg_iv_avatar_layout, 3);
        sViewsWithIds.put(R.id.msg_iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_auth, 6);
        sViewsWithIds.put(R.id.iv_online_status, 7);
        sViewsWithIds.put(R.id.tv_online_status, 8);
        sViewsWithIds.put(R.id.group_online, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.layout_tobe_friend, 11);
        sViewsWithIds.put(R.id.tv_tobe_friend, 12);
        sViewsWithIds.put(R.id.tv_tobe_friend_accept, 13);
        sViewsWithIds.put(R.id.iv_tobe_friend_close, 14);
        sViewsWithIds.put(R.id.layout_tobe_vip, 15);
        sViewsWithIds.put(R.id.tv_tobe_vip, 16);
        sViewsWithIds.put(R.id.tv_tobe_vip_jump, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.layout_list, 19);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.layout_edit, 22);
        sViewsWithIds.put(R.id.msg_input_layout, 23);
        sViewsWithIds.put(R.id.view_bg, 24);
        sViewsWithIds.put(R.id.ib_translate, 25);
        sViewsWithIds.put(R.id.input_edit_text, 26);
        sViewsWithIds.put(R.id.ib_send, 27);
        sViewsWithIds.put(R.id.layout_photo, 28);
        sViewsWithIds.put(R.id.iv_photo, 29);
        sViewsWithIds.put(R.id.layout_gift, 30);
        sViewsWithIds.put(R.id.iv_gift, 31);
        sViewsWithIds.put(R.id.layout_camera, 32);
        sViewsWithIds.put(R.id.iv_camera, 33);
        sViewsWithIds.put(R.id.layout_emoji, 34);
        sViewsWithIds.put(R.id.iv_emoji, 35);
        sViewsWithIds.put(R.id.layout_audio, 36);
        sViewsWithIds.put(R.id.iv_audio, 37);
        sViewsWithIds.put(R.id.layout_video, 38);
        sViewsWithIds.put(R.id.iv_video, 39);
        sViewsWithIds.put(R.id.flow_action, 40);
        sViewsWithIds.put(R.id.ll_fast_msg_tip, 41);
        sViewsWithIds.put(R.id.rv_quick_msg, 42);
        sViewsWithIds.put(R.id.ll_reward, 43);
        sViewsWithIds.put(R.id.tv_reward, 44);
        sViewsWithIds.put(R.id.svfa_box, 45);
        sViewsWithIds.put(R.id.layout_panel_emoji, 46);
        sViewsWithIds.put(R.id.layout_helper, 47);
        sViewsWithIds.put(R.id.group_edit, 48);
        sViewsWithIds.put(R.id.gift_panel_container, 49);
        sViewsWithIds.put(R.id.gift_effect_container, 50);
    }

    /**
     * The count 51 covers one slot for the root plus the 50 ids in sViewsWithIds. mapBindings
     * fills the array from the view tree under root before the second constructor reads it.
     */
    public MsgFragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    /**
     * The order of the casts follows the superclass constructor's parameter list, not the slot
     * numbers. For example, iv_back sits in slot 2 but is the twelfth view passed. A slot holding
     * a view of another class throws ClassCastException here. The leading 0 is the number of
     * observable local fields, which fits onFieldChange never reporting a change.
     */
    public MsgFragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[40]
                , (android.widget.FrameLayout) bindings[50]
                , (android.widget.FrameLayout) bindings[49]
                , (androidx.constraintlayout.widget.Group) bindings[48]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.ImageButton) bindings[27]
                , (android.widget.ImageButton) bindings[25]
                , (com.core.uikit.emoji.view.UiKitEmojiconGifEditText) bindings[26]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.FrameLayout) bindings[36]
                , (android.widget.FrameLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[34]
                , (android.widget.FrameLayout) bindings[30]
                , (com.quabevex.utils.LayoutHelper) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.FrameLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (com.core.uikit.view.UiKitSVGAImageView) bindings[45]
                , (com.core.uikit.view.UiKitRefreshLayout) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (com.core.uikit.view.StrokeTextView) bindings[44]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[24]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which replaces the initial -1
        // flag value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for their writes.
        // Java does not promise that an unsynchronized long write is atomic, so the lock ensures a
        // whole value is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only value set here. Any nonzero value keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; the base class schedules the actual rebind.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with zero local fields there is nothing to observe, so no change
        // ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flags and writes no view property. After this call,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
