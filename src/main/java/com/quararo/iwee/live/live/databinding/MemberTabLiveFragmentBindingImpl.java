/*
 * Builds and tracks the member_tab_live_fragment binding. The two-argument constructor has
 * mapBindings collect the tree into 32 slots: slot 0 for the root and slots 1 to 31 for the ids in
 * sViewsWithIds. The array constructor hands those slots to the parent constructor, and the root
 * ConstraintLayout is kept here as mboundView0 because the parent has no field for it. With no
 * variables or observed fields, rebinding reduces to dirtyFlags. invalidateAll() sets it before
 * requesting a rebind, executeBindings() clears it and hasPendingBindings() tests it, each inside
 * synchronized (this).
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UIBoxView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;
import com.live.makeup.view.FuBeautyControlView;

public class MemberTabLiveFragmentBindingImpl extends MemberTabLiveFragmentBinding {
  /**
   * Null because no included layouts take part in mapping.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work from construction on. Only executeBindings() brings it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    // Keys are view ids and values are slot indices. For example, R.id.svg_match maps to 3, so
    // bindings[3] becomes matchSvgView, and R.id.v_top_panel maps to 2, which becomes
    // topPanelView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 1);
    sViewsWithIds.put(R.id.v_top_panel, 2);
    sViewsWithIds.put(R.id.svg_match, 3);
    sViewsWithIds.put(R.id.fu_base_bottom, 4);
    sViewsWithIds.put(R.id.iv_live_history, 5);
    sViewsWithIds.put(R.id.iv_open_match, 6);
    sViewsWithIds.put(R.id.iv_beauty_set2, 7);
    sViewsWithIds.put(R.id.tv_gender_toggle, 8);
    sViewsWithIds.put(R.id.tv_anchor_punish_tip, 9);
    sViewsWithIds.put(R.id.iv_live_history2, 10);
    sViewsWithIds.put(R.id.iv_beauty_set, 11);
    sViewsWithIds.put(R.id.ll_new_task, 12);
    sViewsWithIds.put(R.id.tv_new_task_one, 13);
    sViewsWithIds.put(R.id.tv_new_task_two, 14);
    sViewsWithIds.put(R.id.tv_new_task_tips, 15);
    sViewsWithIds.put(R.id.tv_click_tips, 16);
    sViewsWithIds.put(R.id.ts_anchor_guide, 17);
    sViewsWithIds.put(R.id.loading, 18);
    sViewsWithIds.put(R.id.ui_box, 19);
    sViewsWithIds.put(R.id.rl_guide_bg, 20);
    sViewsWithIds.put(R.id.iv_open_match_guide, 21);
    sViewsWithIds.put(R.id.ll_next_one, 22);
    sViewsWithIds.put(R.id.iv_gudie_arrow, 23);
    sViewsWithIds.put(R.id.tv_gudie_desc, 24);
    sViewsWithIds.put(R.id.tv_guide_next, 25);
    sViewsWithIds.put(R.id.iv_live_history2_gudie, 26);
    sViewsWithIds.put(R.id.iv_beauty_set_gudie, 27);
    sViewsWithIds.put(R.id.ll_next_two, 28);
    sViewsWithIds.put(R.id.tv_gudie_desc_two, 29);
    sViewsWithIds.put(R.id.iv_gudie_arrow_two, 30);
    sViewsWithIds.put(R.id.tv_guide_next_two, 31);
  }

  public MemberTabLiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 counts the root plus 31 ids. It must stay above the highest slot, 31, which is written
    // into the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  public MemberTabLiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order: bindings[1] is passed first as frameContainer and
    // bindings[4] second as beautyControlView. The 0 means no observable fields.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FuBeautyControlView) bindings[4], (ImageView) bindings[11], (ImageView) bindings[7], (ImageView) bindings[27], (ImageView) bindings[23], (ImageView) bindings[30], (ImageView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[26], (ImageView) bindings[6], (ImageView) bindings[21], (LinearLayout) bindings[12], (LinearLayout) bindings[22], (LinearLayout) bindings[28], (UiKitLoadingView) bindings[18], (RelativeLayout) bindings[20], (UiKitSVGAImageView) bindings[3], (TextSwitcher) bindings[17], (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[8], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[29], (TextView) bindings[25], (TextView) bindings[31], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[14], (UIBoxView) bindings[19], (View) bindings[2]);
    // Slot 0 is the root, kept here since the parent constructor takes no argument for it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapping has read the tree.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound from expressions, so clearing the flag under the shared lock is the whole
      // rebind.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared for this layout.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    // The flag is set before requestRebind() runs, so hasPendingBindings() already reports true when requestRebind() starts.
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No field is registered (local field count 0), so this never reports a change that would need
    // a rebind.
    return false;
  }
}
