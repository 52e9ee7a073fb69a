/*
 * Concrete binding for member_fragment_detail2. It maps 33 view ids to slots in a 34-entry array,
 * with slot 0 for the root, and hands the views to the parent constructor by index. The layout
 * declares no variables or observable fields, so a rebind has nothing to evaluate. The dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package com.member.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.autofittextview.AutofitTextView;
import com.core.uikit.view.UiKitLoadingView;
import com.luck.picture.lib.widget.PreviewNestedScrollView;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.member.detail.R$id;
import com.member.detail.views.MemberSubInfoView;
import com.member.detail.views.WithIconButton;

public class MemberFragmentDetail2BindingImpl extends MemberFragmentDetail2Binding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps view id to array slot. Slots 1 to 33 are the indices read in the second constructor;
    // for example, R$id.btn_chatup is slot 28, cast to WithIconButton there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.sv_container, 1);
    sViewsWithIds.put(R$id.cl_center_container, 2);
    sViewsWithIds.put(R$id.viewpager, 3);
    sViewsWithIds.put(R$id.gift_effect_container, 4);
    sViewsWithIds.put(R$id.ll_dots, 5);
    sViewsWithIds.put(R$id.tv_online_state, 6);
    sViewsWithIds.put(R$id.tv_nickname, 7);
    sViewsWithIds.put(R$id.iv_auth, 8);
    sViewsWithIds.put(R$id.tv_member_id, 9);
    sViewsWithIds.put(R$id.btn_follow, 10);
    sViewsWithIds.put(R$id.tv_thumbs_up_counts, 11);
    sViewsWithIds.put(R$id.rv_user_information, 12);
    sViewsWithIds.put(R$id.ll_container, 13);
    sViewsWithIds.put(R$id.subinfo_language, 14);
    sViewsWithIds.put(R$id.subinfo_sign, 15);
    sViewsWithIds.put(R$id.tv_interests, 16);
    sViewsWithIds.put(R$id.rv_user_interests, 17);
    sViewsWithIds.put(R$id.gp_interests, 18);
    sViewsWithIds.put(R$id.tv_video, 19);
    sViewsWithIds.put(R$id.rv_anchor_video, 20);
    sViewsWithIds.put(R$id.gp_video, 21);
    sViewsWithIds.put(R$id.ll_empty_container, 22);
    sViewsWithIds.put(R$id.iv_empty_data, 23);
    sViewsWithIds.put(R$id.tv_empty_data, 24);
    sViewsWithIds.put(R$id.tv_empty_data_tips, 25);
    sViewsWithIds.put(R$id.cl_bottom_panel, 26);
    sViewsWithIds.put(R$id.btn_video_call, 27);
    sViewsWithIds.put(R$id.btn_chatup, 28);
    sViewsWithIds.put(R$id.iv_mask_transparent_bg, 29);
    sViewsWithIds.put(R$id.iv_menu, 30);
    sViewsWithIds.put(R$id.iv_back, 31);
    sViewsWithIds.put(R$id.gift_panel_container, 32);
    sViewsWithIds.put(R$id.loadingLayout, 33);
  }
  // variables
  public long mDirtyFlags = -1L;

  /**
   * Array size 34 is the 33 mapped ids plus slot 0 for the tagged root. mapBindings fills each
   * slot by walking the view tree.
   */
  public MemberFragmentDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  public MemberFragmentDetail2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must agree with sViewsWithIds and with the parent's parameter order. A mismatch
    // would cast the wrong view and throw ClassCastException at construction; for example, slot 0
    // must be the RelativeLayout root.
    super(bindingComponent, root, 0, (WithIconButton) bindings[28], (ImageButton) bindings[10],
        (WithIconButton) bindings[27], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[2],
        (FrameLayout) bindings[4], (FrameLayout) bindings[32], (Group) bindings[18], (Group) bindings[21],
        (ImageView) bindings[8], (ImageView) bindings[31], (ImageView) bindings[23], (ImageView) bindings[29],
        (ImageView) bindings[30], (LinearLayout) bindings[13], (LinearLayout) bindings[5],
        (ConstraintLayout) bindings[22], (UiKitLoadingView) bindings[33], (RelativeLayout) bindings[0],
        (RecyclerView) bindings[20], (RecyclerView) bindings[12], (RecyclerView) bindings[17],
        (MemberSubInfoView) bindings[14], (MemberSubInfoView) bindings[15],
        (PreviewNestedScrollView) bindings[1], (TextView) bindings[24], (TextView) bindings[25],
        (TextView) bindings[16], (TextView) bindings[9], (AutofitTextView) bindings[7],
        (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[19],
        (PreviewViewPager) bindings[3]);
    // Clears the layout tag the root carried for mapping, then setRootTag links this binding to
    // the root view. invalidateAll runs last, so the first rebind is queued only after every field
    // is set.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Moves mDirtyFlags from its initial -1 to 1 under the lock, so hasPendingBindings on another
    // thread sees a consistent value. requestRebind then schedules executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until executeBindings runs, because invalidateAll leaves the
    // flag at 1.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      // The parent was given zero local fields, so no observable field is registered that could
      // change.
      return false;
  }

  @Override
  public void executeBindings() {
    // No expressions are bound. The only work is resetting the flag to 0, so hasPendingBindings
    // then returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
