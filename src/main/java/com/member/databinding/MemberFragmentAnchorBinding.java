/*
 * Binds the views of the member_fragment_anchor layout to typed final fields, so callers can reach
 * them without repeated findViewById calls. inflate builds the view tree from
 * R.layout.member_fragment_anchor, optionally adds it to a parent, and hands the root to bind.
 * bind looks up every required child id in a fixed order and stops at the first one that is
 * absent. Otherwise it passes the found views to the constructor, which assigns the fields.
 * getRoot returns the scroll view at the top of the tree, and an instance holds nothing beyond the
 * view references set once in the constructor.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UIBoxView;
import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;

/**
 * Implements ViewBinding so generic code can call getRoot. Every public field is final and
 * non-null because bind only constructs an instance after each of its lookups has succeeded.
 */
public final class MemberFragmentAnchorBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to NestedScrollView, so a layout
   * whose root has another type fails with ClassCastException there.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flAnchorTitle;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, so
   * toggling this one field can show or hide several views at once.
   */
  @NonNull
  public final Group gpAuthStatus;

  /**
   * Row containers looked up by id in bind. Like every field here they are found among rootView's
   * descendants, because findChildViewById searches below the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout itemNewTask;

  @NonNull
  public final ConstraintLayout itemSalary;

  @NonNull
  public final ConstraintLayout itemSetting;

  @NonNull
  public final ConstraintLayout itemTalkTo;

  @NonNull
  public final ImageView ivAuthStatus;

  @NonNull
  public final ImageView ivGudieArrow;

  @NonNull
  public final ImageView ivGudieArrowTwo;

  @NonNull
  public final ImageView ivGudieBg;

  @NonNull
  public final ImageView ivItemSalary;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivLeftBgGuide;

  @NonNull
  public final ImageView ivLeftShadow;

  @NonNull
  public final ImageView ivPolicyMark;

  @NonNull
  public final ImageView ivThisWeekArrow;

  /**
   * LinearLayout and RelativeLayout fields keep their concrete types, so callers can use
   * layout-specific methods such as LinearLayout.setOrientation without casting.
   */
  @NonNull
  public final LinearLayout llMemberGuide;

  @NonNull
  public final LinearLayout llNextTwo;

  @NonNull
  public final LinearLayout llViewAvator;

  @NonNull
  public final RelativeLayout rlMemberGuide;

  /**
   * A Material ShapeableImageView, so it accepts a shape appearance model in addition to the plain
   * ImageView API.
   */
  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvAgeLocation;

  /**
   * Typed as ImageView whatever its prefix suggests. Treating it as a TextView would need a cast
   * that fails at runtime.
   */
  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvGudieDesc;

  @NonNull
  public final TextView tvGuideNextTwo;

  @NonNull
  public final TextView tvLastWeekBeansNum;

  @NonNull
  public final TextView tvLastWeekEarningsNum;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberOk;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTalkToRedDot;

  @NonNull
  public final TextView tvThisWeekBeansNum;

  @NonNull
  public final TextView tvThisWeekEarningsNum;

  @NonNull
  public final TextView tvVideoChargeInfo;

  @NonNull
  public final TextView tvVideoChargeSecondInfo;

  /**
   * UIBoxView comes from the uikit module. bind treats it like any other required view and checks
   * only that it exists with that type.
   */
  @NonNull
  public final UIBoxView uiBox;

  /**
   * Plain View fields. bind asks only for the View type under these ids, so any widget class
   * placed there in the layout is accepted.
   */
  @NonNull
  public final View vNewTaskLine;

  @NonNull
  public final View vRuleLine;

  @NonNull
  public final View vSalaryLine;

  @NonNull
  public final View vSalaryRedDot;

  @NonNull
  public final View vSettingLine;

  @NonNull
  public final View vTalkToLine;

  @NonNull
  public final View vVideoChargeLine;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgTwo;

  public MemberFragmentAnchorBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierInfoEnd, @NonNull FrameLayout flAnchorTitle,
      @NonNull Group gpAuthStatus, @NonNull ConstraintLayout itemNewTask,
      @NonNull ConstraintLayout itemRule, @NonNull ConstraintLayout itemSalary,
      @NonNull ConstraintLayout itemSetting, @NonNull ConstraintLayout itemTalkTo,
      @NonNull ConstraintLayout itemVideoCharge, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAuthStatus, @NonNull ImageView ivBottomShadow,
      @NonNull ImageView ivGudieArrow, @NonNull ImageView ivGudieArrowTwo,
      @NonNull ImageView ivGudieBg, @NonNull ImageView ivItemSalary,
      @NonNull ImageView ivLastWeekBean, @NonNull ImageView ivLeftBg,
      @NonNull ImageView ivLeftBgGuide, @NonNull ImageView ivLeftShadow,
      @NonNull ImageView ivNewTaskArrow, @NonNull ImageView ivNewTaskIc,
      @NonNull ImageView ivPolicyMark, @NonNull ImageView ivRightBg,
      @NonNull ImageView ivRightShadow, @NonNull ImageView ivRuleArrow,
      @NonNull ImageView ivRuleIc, @NonNull ImageView ivSalaryArrow,
      @NonNull ImageView ivSalaryIc, @NonNull ImageView ivSettingArrow,
      @NonNull ImageView ivSettingIc, @NonNull ImageView ivTalkToArrow,
      @NonNull ImageView ivTalkToIc, @NonNull ImageView ivThisWeekArrow,
      @NonNull ImageView ivThisWeekBean, @NonNull ImageView ivVideoChargeIc,
      @NonNull LinearLayout llMemberGuide, @NonNull LinearLayout llNextTwo,
      @NonNull LinearLayout llViewAvator, @NonNull RelativeLayout rlMemberGuide,
      @NonNull ShapeableImageView sivAvatar, @NonNull TextView tvAgeLocation,
      @NonNull ImageView tvCopy, @NonNull TextView tvGudieDesc,
      @NonNull TextView tvGuideNextTwo, @NonNull TextView tvItemNewTaskName,
      @NonNull TextView tvItemRuleName, @NonNull TextView tvItemSalaryName,
      @NonNull TextView tvItemSettingName, @NonNull TextView tvItemTalkToName,
      @NonNull TextView tvLastWeekBeansNum, @NonNull TextView tvLastWeekEarnings,
      @NonNull TextView tvLastWeekEarningsNum, @NonNull TextView tvMemberId,
      @NonNull TextView tvMemberOk, @NonNull TextView tvNickname,
      @NonNull TextView tvTalkToRedDot, @NonNull TextView tvThisWeekBeansNum,
      @NonNull TextView tvThisWeekEarnings, @NonNull TextView tvThisWeekEarningsNum,
      @NonNull TextView tvVideoChargeInfo, @NonNull TextView tvVideoChargeName,
      @NonNull TextView tvVideoChargeSecondInfo, @NonNull UIBoxView uiBox,
      @NonNull View vNewTaskLine, @NonNull View vRuleLine, @NonNull View vSalaryLine,
      @NonNull View vSalaryRedDot, @NonNull View vSettingLine, @NonNull View vTalkToLine,
      @NonNull View vVideoChargeLine, @NonNull View viewBg, @NonNull View viewBgTwo) {
    // Each assignment stores a reference only. The views remain part of the view hierarchy, and
    // the binding keeps them reachable for as long as the binding itself is reachable.
    this.rootView = rootView;
    this.flAnchorTitle = flAnchorTitle;
    this.gpAuthStatus = gpAuthStatus;
    this.itemNewTask = itemNewTask;
    this.itemSalary = itemSalary;
    this.itemSetting = itemSetting;
    this.itemTalkTo = itemTalkTo;
    this.ivAuthStatus = ivAuthStatus;
    this.ivGudieArrow = ivGudieArrow;
    this.ivGudieArrowTwo = ivGudieArrowTwo;
    this.ivGudieBg = ivGudieBg;
    this.ivItemSalary = ivItemSalary;
    this.ivLeftBg = ivLeftBg;
    this.ivLeftBgGuide = ivLeftBgGuide;
    this.ivLeftShadow = ivLeftShadow;
    this.ivPolicyMark = ivPolicyMark;
    this.ivThisWeekArrow = ivThisWeekArrow;
    this.llMemberGuide = llMemberGuide;
    this.llNextTwo = llNextTwo;
    this.llViewAvator = llViewAvator;
    this.rlMemberGuide = rlMemberGuide;
    this.sivAvatar = sivAvatar;
    this.tvAgeLocation = tvAgeLocation;
    this.tvCopy = tvCopy;
    this.tvGudieDesc = tvGudieDesc;
    this.tvGuideNextTwo = tvGuideNextTwo;
    this.tvLastWeekBeansNum = tvLastWeekBeansNum;
    this.tvLastWeekEarningsNum = tvLastWeekEarningsNum;
    this.tvMemberId = tvMemberId;
    this.tvMemberOk = tvMemberOk;
    this.tvNickname = tvNickname;
    this.tvTalkToRedDot = tvTalkToRedDot;
    this.tvThisWeekBeansNum = tvThisWeekBeansNum;
    this.tvThisWeekEarningsNum = tvThisWeekEarningsNum;
    this.tvVideoChargeInfo = tvVideoChargeInfo;
    this.tvVideoChargeSecondInfo = tvVideoChargeSecondInfo;
    this.uiBox = uiBox;
    this.vNewTaskLine = vNewTaskLine;
    this.vRuleLine = vRuleLine;
    this.vSalaryLine = vSalaryLine;
    this.vSalaryRedDot = vSalaryRedDot;
    this.vSettingLine = vSettingLine;
    this.vTalkToLine = vTalkToLine;
    this.vVideoChargeLine = vVideoChargeLine;
    this.viewBg = viewBg;
    this.viewBgTwo = viewBgTwo;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower NestedScrollView return type. It returns the
   * same object that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because the attach branch calls parent.addView without a null check.
   */
  @NonNull
  public static MemberFragmentAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent. It
    // also makes inflate return the layout's own root view instead of parent, which bind needs as
    // its starting point.
    View root = inflater.inflate(R.layout.member_fragment_anchor, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view. With
    // attachToParent true, addView appends the inflated tree as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes bind throw here. By then, when attachToParent is true, the tree has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and builds the binding. It never returns null:
   * it either returns a complete instance or throws.
   */
  @NonNull
  public static MemberFragmentAnchorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so that,
    // after a break, it still names the view that was not found, which the error message below
    // reports.
    int id;
    // A labeled block used as a forward jump. Any break missingId skips the return at the end and
    // falls through to the exception, so reaching the code after the block always means a lookup
    // returned null.
    missingId: {
      // Lookups run in this fixed order and the first absent id is the one reported. For example,
      // if both item_rule and view_bg were missing, id would hold R.id.item_rule when the break
      // fires, and only that name appears in the exception.
      id = R.id.barrier_info_end;
      // findChildViewById returns null when no descendant has the id. A found view is cast to the
      // local's declared type, so a view of an incompatible class under a matching id throws
      // ClassCastException instead of breaking out.
      Barrier barrierInfoEnd = ViewBindings.findChildViewById(rootView, id);
      // Each null check guards one required view. No lookup in this method is optional, so a
      // single absent id aborts the whole binding.
      if (barrierInfoEnd == null) {
        break missingId;
      }

      id = R.id.fl_anchor_title;
      FrameLayout flAnchorTitle = ViewBindings.findChildViewById(rootView, id);
      if (flAnchorTitle == null) {
        break missingId;
      }

      id = R.id.gp_auth_status;
      Group gpAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (gpAuthStatus == null) {
        break missingId;
      }

      id = R.id.item_new_task;
      ConstraintLayout itemNewTask = ViewBindings.findChildViewById(rootView, id);
      if (itemNewTask == null) {
        break missingId;
      }

      id = R.id.item_rule;
      ConstraintLayout itemRule = ViewBindings.findChildViewById(rootView, id);
      if (itemRule == null) {
        break missingId;
      }

      id = R.id.item_salary;
      ConstraintLayout itemSalary = ViewBindings.findChildViewById(rootView, id);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_setting;
      ConstraintLayout itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_talk_to;
      ConstraintLayout itemTalkTo = ViewBindings.findChildViewById(rootView, id);
      if (itemTalkTo == null) {
        break missingId;
      }

      id = R.id.item_video_charge;
      ConstraintLayout itemVideoCharge = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCharge == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_auth_status;
      ImageView ivAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_bottom_shadow;
      ImageView ivBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShadow == null) {
        break missingId;
      }

      // The R.id constants must match the layout's android:id values exactly. Renaming an id in
      // the XML without updating this lookup makes it return null, and bind then throws.
      id = R.id.iv_gudie_arrow;
      ImageView ivGudieArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGudieArrow == null) {
        break missingId;
      }

      id = R.id.iv_gudie_arrow_two;
      ImageView ivGudieArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGudieArrowTwo == null) {
        break missingId;
      }

      id = R.id.iv_gudie_bg;
      ImageView ivGudieBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGudieBg == null) {
        break missingId;
      }

      id = R.id.iv_item_salary;
      ImageView ivItemSalary = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSalary == null) {
        break missingId;
      }

      id = R.id.iv_last_week_bean;
      ImageView ivLastWeekBean = ViewBindings.findChildViewById(rootView, id);
      if (ivLastWeekBean == null) {
        break missingId;
      }

      id = R.id.iv_left_bg;
      ImageView ivLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_left_bg_guide;
      ImageView ivLeftBgGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBgGuide == null) {
        break missingId;
      }

      id = R.id.iv_left_shadow;
      ImageView ivLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftShadow == null) {
        break missingId;
      }

      id = R.id.iv_new_task_arrow;
      ImageView ivNewTaskArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTaskArrow == null) {
        break missingId;
      }

      id = R.id.iv_new_task_ic;
      ImageView ivNewTaskIc = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTaskIc == null) {
        break missingId;
      }

      id = R.id.iv_policy_mark;
      ImageView ivPolicyMark = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyMark == null) {
        break missingId;
      }

      id = R.id.iv_right_bg;
      ImageView ivRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.iv_right_shadow;
      ImageView ivRightShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightShadow == null) {
        break missingId;
      }

      id = R.id.iv_rule_arrow;
      ImageView ivRuleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleArrow == null) {
        break missingId;
      }

      id = R.id.iv_rule_ic;
      ImageView ivRuleIc = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleIc == null) {
        break missingId;
      }

      id = R.id.iv_salary_arrow;
      ImageView ivSalaryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSalaryArrow == null) {
        break missingId;
      }

      id = R.id.iv_salary_ic;
      ImageView ivSalaryIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSalaryIc == null) {
        break missingId;
      }

      id = R.id.iv_setting_arrow;
      ImageView ivSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingArrow == null) {
        break missingId;
      }

      id = R.id.iv_setting_ic;
      ImageView ivSettingIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIc == null) {
        break missingId;
      }

      id = R.id.iv_talk_to_arrow;
      ImageView ivTalkToArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkToArrow == null) {
        break missingId;
      }

      id = R.id.iv_talk_to_ic;
      ImageView ivTalkToIc = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkToIc == null) {
        break missingId;
      }

      id = R.id.iv_this_week_arrow;
      ImageView ivThisWeekArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivThisWeekArrow == null) {
        break missingId;
      }

      id = R.id.iv_this_week_bean;
      ImageView ivThisWeekBean = ViewBindings.findChildViewById(rootView, id);
      if (ivThisWeekBean == null) {
        break missingId;
      }

      id = R.id.iv_video_charge_ic;
      ImageView ivVideoChargeIc = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoChargeIc == null) {
        break missingId;
      }

      id = R.id.ll_member_guide;
      LinearLayout llMemberGuide = ViewBindings.findChildViewById(rootView, id);
      if (llMemberGuide == null) {
        break missingId;
      }

      id = R.id.ll_next_two;
      LinearLayout llNextTwo = ViewBindings.findChildViewById(rootView, id);
      if (llNextTwo == null) {
        break missingId;
      }

      id = R.id.ll_view_avator;
      LinearLayout llViewAvator = ViewBindings.findChildViewById(rootView, id);
      if (llViewAvator == null) {
        break missingId;
      }

      id = R.id.rl_member_guide;
      RelativeLayout rlMemberGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberGuide == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_age_location;
      TextView tvAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLocation == null) {
        break missingId;
      }

      // Stored in an ImageView local, so the view carrying tv_copy in the layout has to be an
      // ImageView or a subclass for this line to succeed.
      id = R.id.tv_copy;
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gudie_desc;
      TextView tvGudieDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGudieDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide_next_two;
      TextView tvGuideNextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideNextTwo == null) {
        break missingId;
      }

      id = R.id.tv_item_new_task_name;
      TextView tvItemNewTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewTaskName == null) {
        break missingId;
      }

      id = R.id.tv_item_rule_name;
      TextView tvItemRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRuleName == null) {
        break missingId;
      }

      id = R.id.tv_item_salary_name;
      TextView tvItemSalaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSalaryName == null) {
        break missingId;
      }

      id = R.id.tv_item_setting_name;
      TextView tvItemSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSettingName == null) {
        break missingId;
      }

      id = R.id.tv_item_talk_to_name;
      TextView tvItemTalkToName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTalkToName == null) {
        break missingId;
      }

      id = R.id.tv_last_week_beans_num;
      TextView tvLastWeekBeansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeekBeansNum == null) {
        break missingId;
      }

      id = R.id.tv_last_week_earnings;
      TextView tvLastWeekEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeekEarnings == null) {
        break missingId;
      }

      id = R.id.tv_last_week_earnings_num;
      TextView tvLastWeekEarningsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeekEarningsNum == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_member_ok;
      TextView tvMemberOk = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberOk == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_talk_to_red_dot;
      TextView tvTalkToRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkToRedDot == null) {
        break missingId;
      }

      id = R.id.tv_this_week_beans_num;
      TextView tvThisWeekBeansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeekBeansNum == null) {
        break missingId;
      }

      id = R.id.tv_this_week_earnings;
      TextView tvThisWeekEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeekEarnings == null) {
        break missingId;
      }

      id = R.id.tv_this_week_earnings_num;
      TextView tvThisWeekEarningsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeekEarningsNum == null) {
        break missingId;
      }

      id = R.id.tv_video_charge_info;
      TextView tvVideoChargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoChargeInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_charge_name;
      TextView tvVideoChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoChargeName == null) {
        break missingId;
      }

      id = R.id.tv_video_charge_second_info;
      TextView tvVideoChargeSecondInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoChargeSecondInfo == null) {
        break missingId;
      }

      // The same type rule applies here: the view under ui_box must be a UIBoxView or a subclass,
      // or the lookup throws ClassCastException.
      id = R.id.ui_box;
      UIBoxView uiBox = ViewBindings.findChildViewById(rootView, id);
      if (uiBox == null) {
        break missingId;
      }

      id = R.id.v_new_task_line;
      View vNewTaskLine = ViewBindings.findChildViewById(rootView, id);
      if (vNewTaskLine == null) {
        break missingId;
      }

      id = R.id.v_rule_line;
      View vRuleLine = ViewBindings.findChildViewById(rootView, id);
      if (vRuleLine == null) {
        break missingId;
      }

      id = R.id.v_salary_line;
      View vSalaryLine = ViewBindings.findChildViewById(rootView, id);
      if (vSalaryLine == null) {
        break missingId;
      }

      id = R.id.v_salary_red_dot;
      View vSalaryRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vSalaryRedDot == null) {
        break missingId;
      }

      id = R.id.v_setting_line;
      View vSettingLine = ViewBindings.findChildViewById(rootView, id);
      if (vSettingLine == null) {
        break missingId;
      }

      id = R.id.v_talk_to_line;
      View vTalkToLine = ViewBindings.findChildViewById(rootView, id);
      if (vTalkToLine == null) {
        break missingId;
      }

      id = R.id.v_video_charge_line;
      View vVideoChargeLine = ViewBindings.findChildViewById(rootView, id);
      if (vVideoChargeLine == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Last lookup. If it passes, every local declared in the block is non-null, so the
      // constructor call below receives no null view from bind.
      id = R.id.view_bg_two;
      View viewBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTwo == null) {
        break missingId;
      }

      // The cast assumes the bound root is a NestedScrollView. It runs only after all lookups
      // succeeded, so a wrong root type shows up as ClassCastException rather than as the
      // missing-view error.
      return new MemberFragmentAnchorBinding((NestedScrollView) rootView, barrierInfoEnd,
          flAnchorTitle, gpAuthStatus, itemNewTask, itemRule, itemSalary, itemSetting, itemTalkTo,
          itemVideoCharge, ivArrow, ivAuthStatus, ivBottomShadow, ivGudieArrow, ivGudieArrowTwo,
          ivGudieBg, ivItemSalary, ivLastWeekBean, ivLeftBg, ivLeftBgGuide, ivLeftShadow,
          ivNewTaskArrow, ivNewTaskIc, ivPolicyMark, ivRightBg, ivRightShadow, ivRuleArrow, ivRuleIc,
          ivSalaryArrow, ivSalaryIc, ivSettingArrow, ivSettingIc, ivTalkToArrow, ivTalkToIc,
          ivThisWeekArrow, ivThisWeekBean, ivVideoChargeIc, llMemberGuide, llNextTwo, llViewAvator,
          rlMemberGuide, sivAvatar, tvAgeLocation, tvCopy, tvGudieDesc, tvGuideNextTwo,
          tvItemNewTaskName, tvItemRuleName, tvItemSalaryName, tvItemSettingName, tvItemTalkToName,
          tvLastWeekBeansNum, tvLastWeekEarnings, tvLastWeekEarningsNum, tvMemberId, tvMemberOk,
          tvNickname, tvTalkToRedDot, tvThisWeekBeansNum, tvThisWeekEarnings,
          tvThisWeekEarningsNum, tvVideoChargeInfo, tvVideoChargeName, tvVideoChargeSecondInfo,
          uiBox, vNewTaskLine, vRuleLine, vSalaryLine, vSalaryRedDot, vSettingLine, vTalkToLine,
          vVideoChargeLine, viewBg, viewBgTwo);
    }
    // Reached only through a break. getResourceName turns the int id into the package:type/entry
    // form, for example a name ending in id/item_rule, so the message identifies the view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal the absent view. inflate does not catch it, so it
    // propagates to whoever requested the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
