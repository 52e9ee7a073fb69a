/*
 * Finds every view of the room bottom panel layout once, by id, and hands each one to the abstract
 * binding by slot number. The static sViewsWithIds table gives each id its slot. The two-argument
 * constructor has mapBindings fill a 40-slot array, and the three-argument constructor casts each
 * slot to the type the parent expects. dirtyFlags tracks pending work: invalidateAll sets it and
 * asks for a rebind, hasPendingBindings tests it, and executeBindings clears it without writing to
 * any view.
 */
package com.live.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;
import com.live.api.view.LiveAcceptFriendView;
import com.live.api.view.LiveMsgItem;
import com.live.api.view.LiveNoCoinView;
import com.live.api.view.TargetInfoView;
import com.live.makeup.view.FuBeautyControlView;

public class LiveLayoutRoomBottomPanelBindingImpl extends LiveLayoutRoomBottomPanelBinding  {

    /**
     * Null here tells mapBindings that no included layouts need their own nested binding objects.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 39. Slot 0 has no entry; the constructor reads the root layout
        // from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.target_info, 1);
        sViewsWithIds.put(R.id.btn_report, 2);
        sViewsWithIds.put(R.id.btn_add_friend, 3);
        sViewsWithIds.put(R.id.view_accept_friend, 4);
        sViewsWithIds.put(R.id.btn_thumbup, 5);
        sViewsWithIds.put(R.id.svga_give_like, 6);
        sViewsWithIds.put(R.id.btn_reverse_camera, 7);
        sViewsWithIds.put(R.id.ll_reverse_camera_tip, 8);
        sViewsWithIds.put(R.id.ll_time_layout, 9);
        sViewsWithIds.put(R.id.tv_live_time_type, 10);
        sViewsWithIds.put(R.id.rl_live_price, 11);
        sViewsWithIds.put(R.id.tv_live_price, 12);
        sViewsWithIds.put(R.id.tv_live_time, 13);
        sViewsWithIds.put(R.id.ll_fast_msg_tip_two, 14);
        sViewsWithIds.put(R.id.ll_msg_bottom, 15);
        sViewsWithIds.put(R.id.rl_guide_live, 16);
        sViewsWithIds.put(R.id.view_flipper, 17);
        sViewsWithIds.put(R.id.msg_item1, 18);
        sViewsWithIds.put(R.id.msg_item2, 19);
        sViewsWithIds.put(R.id.view_no_coin, 20);
        sViewsWithIds.put(R.id.rl_video_time_reward, 21);
        sViewsWithIds.put(R.id.tv_video_time_coin, 22);
        sViewsWithIds.put(R.id.cv_video_time, 23);
        sViewsWithIds.put(R.id.pb_video_time, 24);
        sViewsWithIds.put(R.id.tv_video_time_desc, 25);
        sViewsWithIds.put(R.id.iv_video_time, 26);
        sViewsWithIds.put(R.id.tv_anchor_tips, 27);
        sViewsWithIds.put(R.id.rv_fast_msg, 28);
        sViewsWithIds.put(R.id.ll_fast_msg_tip, 29);
        sViewsWithIds.put(R.id.et_msg_input, 30);
        sViewsWithIds.put(R.id.ibn_send_msg, 31);
        sViewsWithIds.put(R.id.v_et_msg_bottom_panel, 32);
        sViewsWithIds.put(R.id.v_top_blank_above_beauty_panel, 33);
        sViewsWithIds.put(R.id.v_top_blank_above_message_panel, 34);
        sViewsWithIds.put(R.id.fu_base_bottom, 35);
        sViewsWithIds.put(R.id.btn_buy_coin, 36);
        sViewsWithIds.put(R.id.btn_send_gift, 37);
        sViewsWithIds.put(R.id.btn_beauty_set, 38);
        sViewsWithIds.put(R.id.btn_send_msg, 39);
    }

    public LiveLayoutRoomBottomPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array size: one root slot plus the 39 ids in sViewsWithIds. An id added to the
        // table with a slot of 40 or more would index past this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from sViewsWithIds, so bindings[3] is the view with id btn_add_friend and
     * becomes addFriendButton. A layout view whose class does not match its cast fails here with
     * ClassCastException.
     */
    public LiveLayoutRoomBottomPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[38]
            , (ImageButton) bindings[36]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[37]
            , (ImageButton) bindings[39]
            , (ImageButton) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[23]
            , (UiKitEmojiconGifEditText) bindings[30]
            , (FuBeautyControlView) bindings[35]
            , (ImageButton) bindings[31]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LiveMsgItem) bindings[18]
            , (LiveMsgItem) bindings[19]
            , (ProgressBar) bindings[24]
            , (ConstraintLayout) bindings[16]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[21]
            , (RecyclerView) bindings[28]
            , (UiKitSVGAImageView) bindings[6]
            , (TargetInfoView) bindings[1]
            , (TextView) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (View) bindings[32]
            , (View) bindings[33]
            , (View) bindings[34]
            , (LiveAcceptFriendView) bindings[4]
            , (ViewFlipper) bindings[17]
            , (LiveNoCoinView) bindings[20]
            );
        // Clears the tag that mapBindings has already read from the root, leaving the view's tag
        // free.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Marks the binding dirty at the end of construction, so one executeBindings runs later;
        // here that run only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags in this class happens under the lock on this binding,
        // so the set here and the clear in executeBindings cannot interleave.
        synchronized(this) {
                // 0x1L is the single invalidate-all bit. The field starts at all ones, so the
                // binding already counts as pending before this first call.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether the initial all ones or the 0x1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever triggers a rebind; with a local field
        // count of 0, no fields are observed anyway.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, so hasPendingBindings returns false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
