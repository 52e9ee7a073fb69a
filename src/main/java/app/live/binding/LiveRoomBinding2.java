/*
 * Concrete binding for the live room layout. It maps each view id it needs to a fixed slot, lets
 * ViewDataBinding walk the inflated tree to fill a 45-slot array, and casts the slots into
 * LiveRoomBaseBinding. It declares no variables and observes no fields, so a rebind only clears
 * the dirty flag and never touches a view. mDirtyFlags, guarded by the binding's own lock, is the
 * only mutable state; the constructor marks it dirty and schedules the first rebind.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.MaxHeightRecyclerView;
import com.core.uikit.view.UiKitMarqueeView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;
import com.live.api.view.LiveNoCoinView;
import com.live.api.view.TargetInfoView;
import com.live.makeup.view.FuBeautyControlView;

import androidx.databinding.DataBindingComponent;

public class LiveRoomBinding2 extends LiveRoomBaseBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block, which runs before any constructor; mapBindings reads it to
     * learn which slot each id goes in.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, where zero means nothing to rebind; the methods below read and
     * write it only inside synchronized (this).
     */
    public long mDirtyFlags;

    // Index of each bound view in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is never listed because it belongs to the root layout, so ids run from 1 to 44,
        // which is why mapBindings is asked for 45 slots.
        sparseIntArray.put(R.id.target_info, 1);
        sViewsWithIds.put(R.id.btn_report, 2);
        sViewsWithIds.put(R.id.btn_thumbup, 3);
        sViewsWithIds.put(R.id.svga_give_like, 4);
        sViewsWithIds.put(R.id.btn_reverse_camera, 5);
        sViewsWithIds.put(R.id.ll_reverse_camera_tip, 6);
        sViewsWithIds.put(R.id.ll_time_layout, 7);
        sViewsWithIds.put(R.id.tv_live_time_type, 8);
        sViewsWithIds.put(R.id.rl_live_price, 9);
        sViewsWithIds.put(R.id.tv_live_price, 10);
        sViewsWithIds.put(R.id.tv_live_discount, 11);
        sViewsWithIds.put(R.id.tv_live_time, 12);
        sViewsWithIds.put(R.id.iv_free, 13);
        sViewsWithIds.put(R.id.iv_mic_card, 14);
        sViewsWithIds.put(R.id.tv_mic_card, 15);
        sViewsWithIds.put(R.id.ll_fast_msg_tip_two, 16);
        sViewsWithIds.put(R.id.tv_fast_msg_tip, 17);
        sViewsWithIds.put(R.id.rl_guide_live, 18);
        sViewsWithIds.put(R.id.view_flipper, 19);
        sViewsWithIds.put(R.id.ll_punish_tip, 20);
        sViewsWithIds.put(R.id.tv_anchor_punish_tip, 21);
        sViewsWithIds.put(R.id.rv_live_msg, 22);
        sViewsWithIds.put(R.id.rl_video_time_reward, 23);
        sViewsWithIds.put(R.id.tv_video_time_coin, 24);
        sViewsWithIds.put(R.id.cv_video_time, 25);
        sViewsWithIds.put(R.id.pb_video_time, 26);
        sViewsWithIds.put(R.id.tv_video_time_desc, 27);
        sViewsWithIds.put(R.id.iv_video_time, 28);
        sViewsWithIds.put(R.id.ll_follow_keyboard, 29);
        sViewsWithIds.put(R.id.view_no_coin, 30);
        sViewsWithIds.put(R.id.tv_anchor_tips, 31);
        sViewsWithIds.put(R.id.space_match, 32);
        sViewsWithIds.put(R.id.tv_next_match, 33);
        sViewsWithIds.put(R.id.et_msg_input, 34);
        sViewsWithIds.put(R.id.ibn_send_msg, 35);
        sViewsWithIds.put(R.id.v_et_msg_bottom_panel, 36);
        sViewsWithIds.put(R.id.v_top_blank_above_beauty_panel, 37);
        sViewsWithIds.put(R.id.v_top_blank_above_message_panel, 38);
        sViewsWithIds.put(R.id.fu_base_bottom, 39);
        sViewsWithIds.put(R.id.btn_buy_coin, 40);
        sViewsWithIds.put(R.id.btn_send_gift, 41);
        sViewsWithIds.put(R.id.btn_set_camera, 42);
        sViewsWithIds.put(R.id.btn_beauty_set, 43);
        sViewsWithIds.put(R.id.btn_send_msg, 44);
    }

    public LiveRoomBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object array of 45 entries; a listed id absent from the tree
        // leaves its slot null, and the cast in the next constructor passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    public LiveRoomBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the table above; for example, btn_beauty_set is slot 43 and
        // becomes beautySetButton, the first view argument. A view of another class in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageButton) bindings[43], (ImageButton) bindings[40], (ImageButton) bindings[2], (ImageButton) bindings[5], (ImageButton) bindings[41], (ImageButton) bindings[44], (ImageButton) bindings[42], (ImageButton) bindings[3], (ConstraintLayout) bindings[0], (FrameLayout) bindings[25], (UiKitEmojiconGifEditText) bindings[34], (FuBeautyControlView) bindings[39], (ImageButton) bindings[35], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[28], (LinearLayout) bindings[16], (LinearLayout) bindings[29], (LinearLayout) bindings[20], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (ProgressBar) bindings[26], (ConstraintLayout) bindings[18], (LinearLayout) bindings[9], (RelativeLayout) bindings[23], (MaxHeightRecyclerView) bindings[22], (Space) bindings[32], (UiKitSVGAImageView) bindings[4], (TargetInfoView) bindings[1], (TextView) bindings[21], (TextView) bindings[31], (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[33], (TextView) bindings[24], (UiKitMarqueeView) bindings[27], (View) bindings[36], (View) bindings[37], (View) bindings[38], (ViewFlipper) bindings[19], (LiveNoCoinView) bindings[30]);
        // Sets every bit first; invalidateAll below then narrows the flags to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Stores this binding as a tag on the root so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings reports
        // true until that pass runs.
        invalidateAll();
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
        // Called after the lock is released; ViewDataBinding schedules executeBindings rather than
        // running it on this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so no change is
        // ever reported.
        return false;
    }
}
