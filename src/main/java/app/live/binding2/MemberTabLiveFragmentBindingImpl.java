/*
 * Concrete binding for member_tab_live_fragment. Its constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 36-slot array and keeps slot 0, the root ConstraintLayout, as
 * mboundView0. It passes slots 1 to 35 to MemberTabLiveFragmentBinding in that class's parameter
 * order. The layout binds no variables, so at runtime only dirtyFlags changes: invalidateAll()
 * sets it and schedules a rebind, executeBindings() clears it and hasPendingBindings() reports it,
 * all under synchronized(this).
 */
package app.live.binding2;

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
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;
import com.live.makeup.view.FuBeautyControlView;

import androidx.databinding.DataBindingComponent;

public class MemberTabLiveFragmentBindingImpl extends MemberTabLiveFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Thirty-five ids take slots 1 to 35 and slot 0 is the root, so mapBindings is sized 36. A new
    // id needs the next free slot, a larger size and a matching constructor argument.
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.v_avatar_bg, 2);
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.v_top_panel, 4);
    sViewsWithIds.put(R.id.svg_match, 5);
    sViewsWithIds.put(R.id.fu_base_bottom, 6);
    sViewsWithIds.put(R.id.iv_live_history, 7);
    sViewsWithIds.put(R.id.iv_open_match, 8);
    sViewsWithIds.put(R.id.iv_beauty_set2, 9);
    sViewsWithIds.put(R.id.tv_gender_toggle, 10);
    sViewsWithIds.put(R.id.tv_anchor_punish_tip, 11);
    sViewsWithIds.put(R.id.iv_live_history2, 12);
    sViewsWithIds.put(R.id.iv_beauty_set, 13);
    sViewsWithIds.put(R.id.fl_bottom_container, 14);
    sViewsWithIds.put(R.id.tv_go_live, 15);
    sViewsWithIds.put(R.id.ll_new_task, 16);
    sViewsWithIds.put(R.id.tv_new_task_one, 17);
    sViewsWithIds.put(R.id.tv_new_task_two, 18);
    sViewsWithIds.put(R.id.tv_new_task_tips, 19);
    sViewsWithIds.put(R.id.ll_go_live_tips, 20);
    sViewsWithIds.put(R.id.tv_click_tips, 21);
    sViewsWithIds.put(R.id.ts_anchor_guide, 22);
    sViewsWithIds.put(R.id.loading, 23);
    sViewsWithIds.put(R.id.rl_guide_bg, 24);
    sViewsWithIds.put(R.id.iv_open_match_guide, 25);
    sViewsWithIds.put(R.id.ll_next_one, 26);
    sViewsWithIds.put(R.id.iv_gudie_arrow, 27);
    sViewsWithIds.put(R.id.tv_gudie_desc, 28);
    sViewsWithIds.put(R.id.tv_guide_next, 29);
    sViewsWithIds.put(R.id.iv_live_history2_gudie, 30);
    sViewsWithIds.put(R.id.iv_beauty_set_gudie, 31);
    sViewsWithIds.put(R.id.ll_next_two, 32);
    sViewsWithIds.put(R.id.tv_gudie_desc_two, 33);
    sViewsWithIds.put(R.id.iv_gudie_arrow_two, 34);
    sViewsWithIds.put(R.id.tv_guide_next_two, 35);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public long dirtyFlags = -1L;

  public MemberTabLiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  public MemberTabLiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in parameter order, not index order. The first argument is slot 14
    // (fl_bottom_container) and the next is slot 3 (fl_container), and newTaskTipsText gets slot
    // 19 before newTaskTwoText gets slot 18.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[14]
        , (FrameLayout) bindings[3]
        , (FuBeautyControlView) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[13]
        , (ImageView) bindings[9]
        , (ImageView) bindings[31]
        , (ImageView) bindings[27]
        , (ImageView) bindings[34]
        , (ImageView) bindings[7]
        , (ImageView) bindings[12]
        , (ImageView) bindings[30]
        , (ImageView) bindings[8]
        , (ImageView) bindings[25]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[32]
        , (UiKitLoadingView) bindings[23]
        , (RelativeLayout) bindings[24]
        , (UiKitSVGAImageView) bindings[5]
        , (TextSwitcher) bindings[22]
        , (TextView) bindings[11]
        , (TextView) bindings[21]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (AppCompatTextView) bindings[28]
        , (AppCompatTextView) bindings[33]
        , (TextView) bindings[29]
        , (TextView) bindings[35]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (View) bindings[2]
        , (View) bindings[4]
        );
    // The parent class keeps no root field, so it is held here. The cast requires the layout's top
    // view to be a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the marker tag mapBindings used to recognise the root. setRootTag then stores this
    // binding on the root view for DataBindingUtil.getBinding().
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so all 35 views are assigned before requestRebind() is reached.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears every flag. hasPendingBindings() returns false from here until the next invalidateAll().
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    // Posts the rebind instead of running it at once, so hasPendingBindings() stays true until
    // executeBindings() runs.
    requestRebind();
  }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can mark the binding
        // dirty.
        return false;
    }
}
