/*
 * Holds direct references to the views of the member_fragment_anchor layout, so callers reach them
 * without their own lookups. inflate builds the view tree, optionally adds it to a parent, and
 * hands the root to bind. bind looks up every id among the root's descendants one at a time in a
 * fixed order and stops at the first that is absent. On success the found views go by position
 * into the constructor, which keeps them in final fields; on failure bind throws with the resource
 * name of the missing id. Apart from these references the object keeps no state.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.core.uikit.view.room.UiKitAvatarView;
import com.member.R;
import com.member.R;
import com.member.common.view.ItemInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Views of member_fragment_anchor, whose root must be a SmartRefreshLayout. bind requires all 81
 * ids it looks up, and 73 of the found views are kept as fields.
 */
public final class FragmentAnchorBinding {
    /**
     * The inflated root, which getRoot returns; bind never searches for it by id and only casts
     * the view it was given.
     */
    public final SmartRefreshLayout rootView;

    /**
     * Found under R.id.fl_anchor_title, the first id bind checks; a root that is not a ViewGroup
     * makes every lookup return null, so bind then reports fl_anchor_title.
     */
    public final FrameLayout flAnchorTitle;

    /**
     * A ConstraintLayout Group found under R.id.gp_auth_status; setting visibility on a Group
     * applies it to every view the Group references in the layout.
     */
    public final Group gpAuthStatus;

    /**
     * First of the ItemInfoView rows; each of these ids must resolve to an ItemInfoView, or its
     * cast in bind throws ClassCastException before the null check runs.
     */
    public final ItemInfoView itemCoinAgent;

    public final ItemInfoView itemLearnCenter;

    /**
     * Found under R.id.item_my_backpack, a different id from item_backpack behind itemBackpack
     * further down; bind needs both ids present.
     */
    public final ItemInfoView itemMyBackpack;

    public final ItemInfoView itemMyInvite;

    /**
     * itemMySetting under item_my_setting and itemSettings under item_settings are two distinct
     * required rows.
     */
    public final ItemInfoView itemMySetting;

    public final ItemInfoView itemNewMyFlow;

    public final ItemInfoView itemSalary;

    public final ItemInfoView itemTalkTo;

    public final ItemInfoView itemVideoCharge;

    /**
     * ivAuthStatus through ivThisWeekArrow are ImageViews; bind casts each on lookup, so a view of
     * another class under the same id fails inside bind rather than when a caller first uses the
     * field.
     */
    public final ImageView ivAuthStatus;

    public final ImageView ivGudieArrow;

    public final ImageView ivGudieArrowTwo;

    /**
     * ivGudieBg and ivGuideBg are looked up under different ids, iv_gudie_bg and iv_guide_bg, and
     * each must exist.
     */
    public final ImageView ivGudieBg;

    /**
     * ivItemSalary under iv_item_salary and the itemSalary row under item_salary are both required
     * and distinct.
     */
    public final ImageView ivItemSalary;

    /**
     * ivLeftBg, ivLeftBgGuide and ivLeftShadow are ImageViews that bind looks up one after
     * another, in this order.
     */
    public final ImageView ivLeftBg;

    public final ImageView ivLeftBgGuide;

    public final ImageView ivLeftShadow;

    /**
     * Found under R.id.iv_policy_mark, separate from the itemPolicy row found later under
     * item_policy.
     */
    public final ImageView ivPolicyMark;

    public final ImageView ivThisWeekArrow;

    /**
     * The layout casts in bind are Java class checks: a subclass of LinearLayout passes, any other
     * ViewGroup such as a FrameLayout does not.
     */
    public final LinearLayout llMemberGuide;

    public final LinearLayout llNextTwo;

    public final LinearLayout llViewAvator;

    /**
     * rlMemberGuide must be a RelativeLayout; llMemberGuide above is a LinearLayout under a
     * different id.
     */
    public final RelativeLayout rlMemberGuide;

    /**
     * Typed as UiKitAvatarView, so the view under siv_avatar must be that class or a subclass of
     * it.
     */
    public final UiKitAvatarView sivAvatar;

    public final TextView tvAgeLocation;

    /**
     * Declared and cast as an ImageView under R.id.tv_copy; a TextView under that id would make
     * bind throw ClassCastException.
     */
    public final ImageView tvCopy;

    public final TextView tvGudieDesc;

    public final TextView tvGuideNextTwo;

    public final TextView tvLastWeekBeansNum;

    public final TextView tvLastWeekEarningsNum;

    /**
     * tvMemberId, tvMemberOk and tvNickname are TextViews that bind checks in that order.
     */
    public final TextView tvMemberId;

    public final TextView tvMemberOk;

    public final TextView tvNickname;

    public final TextView tvThisWeekBeansNum;

    public final TextView tvThisWeekEarningsNum;

    public final View viewBg;

    public final View viewBgTwo;

    // The views of the page's current layout that AnchorFragment binds: header, earnings, rows and
    // the new-anchor guide.
    public final FrameLayout flEditInfo;

    /**
     * Second Group, found under R.id.group_avatar_auth; like gpAuthStatus, its visibility is
     * applied to the views it references.
     */
    public final Group groupAvatarAuth;

    /**
     * guideMaskFirst and guideMaskSecond are plain Views, like viewBg, so bind checks only that
     * their ids exist.
     */
    public final View guideMaskFirst;

    public final View guideMaskSecond;

    /**
     * Second run of ItemInfoView rows, looked up after the guide masks; their place in bind
     * decides which id a partly broken layout reports, not how the fields are filled.
     */
    public final ItemInfoView itemAnchorLevel;

    public final ItemInfoView itemBackpack;

    public final ItemInfoView itemCoinSeller;

    public final ItemInfoView itemCustomerService;

    public final ItemInfoView itemPolicy;

    public final ItemInfoView itemSettings;

    /**
     * itemStudyCenter is the last ItemInfoView bind checks; after it the lookups switch to
     * ImageViews, starting with iv_avatar_auth.
     */
    public final ItemInfoView itemStudyCenter;

    public final ImageView ivAvatarAuth;

    /**
     * Found under R.id.iv_copy, a different id from tv_copy; bind requires both ids, each holding
     * an ImageView.
     */
    public final ImageView ivCopy;

    public final ImageView ivGuideArrow;

    public final ImageView ivGuideBg;

    public final ImageView ivGuideFirstArrow;

    public final ImageView ivGuideStepOne;

    public final ImageView ivGuideStepThree;

    public final ImageView ivGuideStepTwo;

    public final ImageView ivGuideTarget;

    public final ImageView ivHelp;

    public final ImageView ivSalaryRule;

    public final LinearLayout llGuideFirst;

    public final LinearLayout llGuideStart;

    public final LinearLayout llGuideTips;

    public final RelativeLayout rlGuide;

    /**
     * Found under R.id.tv_age, distinct from tv_age_location above; both are required TextViews.
     */
    public final TextView tvAge;

    public final TextView tvGuideConfirm;

    /**
     * tvGuideNext under tv_guide_next and tvGuideNextTwo under tv_guide_next_two are separate
     * required views.
     */
    public final TextView tvGuideNext;

    public final TextView tvGuideTips;

    /**
     * tvLastWeekIncome, tvLastWeekMoney, tvWeekIncome and tvWeekMoney are TextViews checked at the
     * very end of bind, after every guide view.
     */
    public final TextView tvLastWeekIncome;

    public final TextView tvLastWeekMoney;

    public final TextView tvWeekIncome;

    /**
     * Last field; R.id.tv_week_money is also the last id bind checks, so it is reported only when
     * every earlier id resolved.
     */
    public final TextView tvWeekMoney;

    /**
     * Takes the views in the same order bind finds them, rootView first, and the call at the end
     * of bind passes them by position. Many neighbouring parameters share a type, so swapping two
     * of them still compiles and silently stores one view in the other's field; change the
     * parameter list and that call together.
     */
    public FragmentAnchorBinding(SmartRefreshLayout rootView, FrameLayout flAnchorTitle,
            Group gpAuthStatus, ItemInfoView itemCoinAgent, ItemInfoView itemLearnCenter,
            ItemInfoView itemMyBackpack, ItemInfoView itemMyInvite, ItemInfoView itemMySetting,
            ItemInfoView itemNewMyFlow, ItemInfoView itemSalary, ItemInfoView itemTalkTo,
            ItemInfoView itemVideoCharge, ImageView ivArrow, ImageView ivAuthStatus,
            ImageView ivBottomShadow, ImageView ivGudieArrow, ImageView ivGudieArrowTwo,
            ImageView ivGudieBg, ImageView ivItemSalary, ImageView ivLastWeekBean,
            ImageView ivLeftBg, ImageView ivLeftBgGuide, ImageView ivLeftShadow,
            ImageView ivPolicyMark, ImageView ivRightBg, ImageView ivRightShadow,
            ImageView ivThisWeekArrow, ImageView ivThisWeekBean, LinearLayout llMemberGuide,
            LinearLayout llNextTwo, LinearLayout llViewAvator, RelativeLayout rlMemberGuide,
            UiKitAvatarView sivAvatar, TextView tvAgeLocation, ImageView tvCopy,
            TextView tvGudieDesc, TextView tvGuideNextTwo, TextView tvLastWeekBeansNum,
            TextView tvLastWeekEarnings, TextView tvLastWeekEarningsNum, TextView tvMemberId,
            TextView tvMemberOk, TextView tvNickname, TextView tvThisWeekBeansNum,
            TextView tvThisWeekEarnings, TextView tvThisWeekEarningsNum,
            View viewBg, View viewBgTwo,
            FrameLayout flEditInfo, Group groupAvatarAuth, View guideMaskFirst, View
            guideMaskSecond, ItemInfoView itemAnchorLevel, ItemInfoView itemBackpack,
            ItemInfoView itemCoinSeller, ItemInfoView itemCustomerService, ItemInfoView
            itemPolicy, ItemInfoView itemSettings, ItemInfoView itemStudyCenter,
            ImageView ivAvatarAuth, ImageView ivCopy, ImageView ivGuideArrow, ImageView
            ivGuideBg, ImageView ivGuideFirstArrow, ImageView ivGuideStepOne, ImageView
            ivGuideStepThree, ImageView ivGuideStepTwo, ImageView ivGuideTarget,
            ImageView ivHelp, ImageView ivSalaryRule, LinearLayout llGuideFirst,
            LinearLayout llGuideStart, LinearLayout llGuideTips, RelativeLayout rlGuide,
            TextView tvAge, TextView tvGuideConfirm, TextView tvGuideNext, TextView
            tvGuideTips, TextView tvLastWeekIncome, TextView tvLastWeekMoney, TextView
            tvWeekIncome, TextView tvWeekMoney) {
        // Each final field is assigned exactly once here, as Java requires of a blank final; the
        // order of these assignments has no effect.
        this.rootView = rootView;
        this.flAnchorTitle = flAnchorTitle;
        this.gpAuthStatus = gpAuthStatus;
        this.itemCoinAgent = itemCoinAgent;
        this.itemLearnCenter = itemLearnCenter;
        this.itemMyBackpack = itemMyBackpack;
        this.itemMyInvite = itemMyInvite;
        this.itemMySetting = itemMySetting;
        this.itemNewMyFlow = itemNewMyFlow;
        this.itemSalary = itemSalary;
        this.itemTalkTo = itemTalkTo;
        this.itemVideoCharge = itemVideoCharge;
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
        this.tvThisWeekBeansNum = tvThisWeekBeansNum;
        this.tvThisWeekEarningsNum = tvThisWeekEarningsNum;
        this.viewBg = viewBg;
        this.viewBgTwo = viewBgTwo;
        this.flEditInfo = flEditInfo;
        this.groupAvatarAuth = groupAvatarAuth;
        this.guideMaskFirst = guideMaskFirst;
        this.guideMaskSecond = guideMaskSecond;
        this.itemAnchorLevel = itemAnchorLevel;
        this.itemBackpack = itemBackpack;
        this.itemCoinSeller = itemCoinSeller;
        this.itemCustomerService = itemCustomerService;
        this.itemPolicy = itemPolicy;
        this.itemSettings = itemSettings;
        this.itemStudyCenter = itemStudyCenter;
        this.ivAvatarAuth = ivAvatarAuth;
        this.ivCopy = ivCopy;
        this.ivGuideArrow = ivGuideArrow;
        this.ivGuideBg = ivGuideBg;
        this.ivGuideFirstArrow = ivGuideFirstArrow;
        this.ivGuideStepOne = ivGuideStepOne;
        this.ivGuideStepThree = ivGuideStepThree;
        this.ivGuideStepTwo = ivGuideStepTwo;
        this.ivGuideTarget = ivGuideTarget;
        this.ivHelp = ivHelp;
        this.ivSalaryRule = ivSalaryRule;
        this.llGuideFirst = llGuideFirst;
        this.llGuideStart = llGuideStart;
        this.llGuideTips = llGuideTips;
        this.rlGuide = rlGuide;
        this.tvAge = tvAge;
        this.tvGuideConfirm = tvGuideConfirm;
        this.tvGuideNext = tvGuideNext;
        this.tvGuideTips = tvGuideTips;
        this.tvLastWeekIncome = tvLastWeekIncome;
        this.tvLastWeekMoney = tvLastWeekMoney;
        this.tvWeekIncome = tvWeekIncome;
        this.tvWeekMoney = tvWeekMoney;
    }

    /**
     * Returns the root typed as SmartRefreshLayout, so callers reach its refresh methods without a
     * cast; it is the same object on every call.
     */
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the view tree and its binding in one step; any failure in bind surfaces from here as
     * the same exception.
     */
    public static FragmentAnchorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params suited to that parent,
        // while false keeps it detached so attachment is decided below.
        View root = inflater.inflate(R.layout.member_fragment_anchor, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException; the view is added before bind, so a bind failure leaves it in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToRoot false the inflater returned the inflated root itself rather than the
        // parent, so bind receives the right view either way.
        return bind(root);
    }

    /**
     * Needs the root of member_fragment_anchor or a tree of the same shape; it builds a new
     * binding on each call and keeps nothing between calls.
     */
    public static FragmentAnchorBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // A labeled block: the success path returns from inside it, and every break skips that
        // return and falls through to the throw, with id still naming the lookup that failed.
        missingId: {
            // ViewBindings.findChildViewById searches only the descendants of rootView, never
            // rootView itself; when several descendants share an id, the first match in child
            // order is returned.
            id = R.id.fl_anchor_title;
            // The cast runs before the null check; a null passes any cast, while a view of another
            // class throws ClassCastException here instead of the missing-view error.
            FrameLayout flAnchorTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAnchorTitle == null) {
                break missingId;
            }

            // A Group is a View, so findChildViewById can return it; the cast then requires the
            // ConstraintLayout Group class.
            id = R.id.gp_auth_status;
            Group gpAuthStatus = (Group) ViewBindings.findChildViewById(rootView, id);
            if (gpAuthStatus == null) {
                break missingId;
            }

            id = R.id.item_coin_agent;
            ItemInfoView itemCoinAgent = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemCoinAgent == null) {
                break missingId;
            }

            id = R.id.item_learn_center;
            ItemInfoView itemLearnCenter = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemLearnCenter == null) {
                break missingId;
            }

            id = R.id.item_my_backpack;
            ItemInfoView itemMyBackpack = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemMyBackpack == null) {
                break missingId;
            }

            id = R.id.item_my_invite;
            ItemInfoView itemMyInvite = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemMyInvite == null) {
                break missingId;
            }

            id = R.id.item_my_setting;
            ItemInfoView itemMySetting = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemMySetting == null) {
                break missingId;
            }

            id = R.id.item_new_my_flow;
            ItemInfoView itemNewMyFlow = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemNewMyFlow == null) {
                break missingId;
            }

            id = R.id.item_salary;
            ItemInfoView itemSalary = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemSalary == null) {
                break missingId;
            }

            id = R.id.item_talk_to;
            ItemInfoView itemTalkTo = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemTalkTo == null) {
                break missingId;
            }

            id = R.id.item_video_charge;
            ItemInfoView itemVideoCharge = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemVideoCharge == null) {
                break missingId;
            }

            // Example: if iv_arrow and tv_week_money are both absent, id holds R.id.iv_arrow at
            // the break and the message names iv_arrow; tv_week_money is never looked up.
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_auth_status;
            ImageView ivAuthStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAuthStatus == null) {
                break missingId;
            }

            id = R.id.iv_bottom_shadow;
            ImageView ivBottomShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBottomShadow == null) {
                break missingId;
            }

            // Each id constant must match the layout resource exactly; an id renamed only in the
            // layout leaves no such R.id field, so this stops compiling.
            id = R.id.iv_gudie_arrow;
            ImageView ivGudieArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGudieArrow == null) {
                break missingId;
            }

            id = R.id.iv_gudie_arrow_two;
            ImageView ivGudieArrowTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGudieArrowTwo == null) {
                break missingId;
            }

            id = R.id.iv_gudie_bg;
            ImageView ivGudieBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGudieBg == null) {
                break missingId;
            }

            id = R.id.iv_item_salary;
            ImageView ivItemSalary = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivItemSalary == null) {
                break missingId;
            }

            id = R.id.iv_last_week_bean;
            ImageView ivLastWeekBean = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLastWeekBean == null) {
                break missingId;
            }

            id = R.id.iv_left_bg;
            ImageView ivLeftBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftBg == null) {
                break missingId;
            }

            id = R.id.iv_left_bg_guide;
            ImageView ivLeftBgGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftBgGuide == null) {
                break missingId;
            }

            id = R.id.iv_left_shadow;
            ImageView ivLeftShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftShadow == null) {
                break missingId;
            }

            id = R.id.iv_policy_mark;
            ImageView ivPolicyMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPolicyMark == null) {
                break missingId;
            }

            id = R.id.iv_right_bg;
            ImageView ivRightBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRightBg == null) {
                break missingId;
            }

            id = R.id.iv_right_shadow;
            ImageView ivRightShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRightShadow == null) {
                break missingId;
            }

            id = R.id.iv_this_week_arrow;
            ImageView ivThisWeekArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThisWeekArrow == null) {
                break missingId;
            }

            id = R.id.iv_this_week_bean;
            ImageView ivThisWeekBean = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThisWeekBean == null) {
                break missingId;
            }

            // Layout casts follow the same rule: a LinearLayout subclass passes this cast, any
            // other ViewGroup throws ClassCastException.
            id = R.id.ll_member_guide;
            LinearLayout llMemberGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMemberGuide == null) {
                break missingId;
            }

            id = R.id.ll_next_two;
            LinearLayout llNextTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNextTwo == null) {
                break missingId;
            }

            id = R.id.ll_view_avator;
            LinearLayout llViewAvator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llViewAvator == null) {
                break missingId;
            }

            id = R.id.rl_member_guide;
            RelativeLayout rlMemberGuide = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMemberGuide == null) {
                break missingId;
            }

            id = R.id.siv_avatar;
            UiKitAvatarView sivAvatar = (UiKitAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (sivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_age_location;
            TextView tvAgeLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgeLocation == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            ImageView tvCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_gudie_desc;
            TextView tvGudieDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGudieDesc == null) {
                break missingId;
            }

            id = R.id.tv_guide_next_two;
            TextView tvGuideNextTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGuideNextTwo == null) {
                break missingId;
            }

            id = R.id.tv_last_week_beans_num;
            TextView tvLastWeekBeansNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastWeekBeansNum == null) {
                break missingId;
            }

            id = R.id.tv_last_week_earnings;
            TextView tvLastWeekEarnings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastWeekEarnings == null) {
                break missingId;
            }

            id = R.id.tv_last_week_earnings_num;
            TextView tvLastWeekEarningsNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastWeekEarningsNum == null) {
                break missingId;
            }

            id = R.id.tv_member_id;
            TextView tvMemberId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMemberId == null) {
                break missingId;
            }

            id = R.id.tv_member_ok;
            TextView tvMemberOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMemberOk == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_this_week_beans_num;
            TextView tvThisWeekBeansNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThisWeekBeansNum == null) {
                break missingId;
            }

            id = R.id.tv_this_week_earnings;
            TextView tvThisWeekEarnings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThisWeekEarnings == null) {
                break missingId;
            }

            id = R.id.tv_this_week_earnings_num;
            TextView tvThisWeekEarningsNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThisWeekEarningsNum == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // No cast: viewBg is kept as a plain View, so only a missing id can stop bind here.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_bg_two;
            View viewBgTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewBgTwo == null) {
                break missingId;
            }

            // Lookups continue with fl_edit_info and the ids after it, still in field order; every
            // id in this second run is as required as those in the first.
            id = R.id.fl_edit_info;
            FrameLayout flEditInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flEditInfo == null) {
                break missingId;
            }

            // If both fl_edit_info and group_avatar_auth are missing, the message names
            // fl_edit_info, since it is checked first.
            id = R.id.group_avatar_auth;
            Group groupAvatarAuth = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupAvatarAuth == null) {
                break missingId;
            }

            id = R.id.guide_mask_first;
            View guideMaskFirst = ViewBindings.findChildViewById(rootView, id);
            if (guideMaskFirst == null) {
                break missingId;
            }

            id = R.id.guide_mask_second;
            View guideMaskSecond = ViewBindings.findChildViewById(rootView, id);
            if (guideMaskSecond == null) {
                break missingId;
            }

            id = R.id.item_anchor_level;
            ItemInfoView itemAnchorLevel = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemAnchorLevel == null) {
                break missingId;
            }

            id = R.id.item_backpack;
            ItemInfoView itemBackpack = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemBackpack == null) {
                break missingId;
            }

            id = R.id.item_coin_seller;
            ItemInfoView itemCoinSeller = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemCoinSeller == null) {
                break missingId;
            }

            id = R.id.item_customer_service;
            ItemInfoView itemCustomerService = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemCustomerService == null) {
                break missingId;
            }

            id = R.id.item_policy;
            ItemInfoView itemPolicy = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemPolicy == null) {
                break missingId;
            }

            // item_settings is looked up here, long after item_my_setting; a layout carrying only
            // one of the two fails at the other.
            id = R.id.item_settings;
            ItemInfoView itemSettings = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemSettings == null) {
                break missingId;
            }

            id = R.id.item_study_center;
            ItemInfoView itemStudyCenter = (ItemInfoView) ViewBindings.findChildViewById(rootView, id);
            if (itemStudyCenter == null) {
                break missingId;
            }

            id = R.id.iv_avatar_auth;
            ImageView ivAvatarAuth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarAuth == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_guide_arrow;
            ImageView ivGuideArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGuideArrow == null) {
                break missingId;
            }

            id = R.id.iv_guide_bg;
            ImageView ivGuideBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGuideBg == null) {
                break missingId;
            }

            id = R.id.iv_guide_first_arrow;
            ImageView ivGuideFirstArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGuideFirstArrow == null) {
                break missingId;
            }

            // Step images are checked one, three, two; if two and three are both missing, the
            // message names iv_guide_step_three.
            id = R.id.iv_guide_step_one;
            ImageView ivGuideStepOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGuideStepOne == null) {
                break missingId;
            }

            id = R.id.iv_guide_step_three;
            ImageView ivGuideStepThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGuideStepThree == null) {
                break missingId;
            }

            id = R.id.iv_guide_step_two;
            ImageView ivGuideStepTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGuideStepTwo == null) {
                break missingId;
            }

            id = R.id.iv_guide_target;
            ImageView ivGuideTarget = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGuideTarget == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.iv_salary_rule;
            ImageView ivSalaryRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSalaryRule == null) {
                break missingId;
            }

            id = R.id.ll_guide_first;
            LinearLayout llGuideFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGuideFirst == null) {
                break missingId;
            }

            id = R.id.ll_guide_start;
            LinearLayout llGuideStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGuideStart == null) {
                break missingId;
            }

            id = R.id.ll_guide_tips;
            LinearLayout llGuideTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGuideTips == null) {
                break missingId;
            }

            // RelativeLayout cast: the view under rl_guide must be a RelativeLayout or a subclass.
            id = R.id.rl_guide;
            RelativeLayout rlGuide = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlGuide == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_guide_confirm;
            TextView tvGuideConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGuideConfirm == null) {
                break missingId;
            }

            id = R.id.tv_guide_next;
            TextView tvGuideNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGuideNext == null) {
                break missingId;
            }

            id = R.id.tv_guide_tips;
            TextView tvGuideTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTips == null) {
                break missingId;
            }

            // The four income and money TextViews come last; with only these missing, the message
            // names tv_last_week_income.
            id = R.id.tv_last_week_income;
            TextView tvLastWeekIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastWeekIncome == null) {
                break missingId;
            }

            id = R.id.tv_last_week_money;
            TextView tvLastWeekMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastWeekMoney == null) {
                break missingId;
            }

            id = R.id.tv_week_income;
            TextView tvWeekIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekIncome == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every id above resolved to a view of
            // its cast type.
            id = R.id.tv_week_money;
            TextView tvWeekMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekMoney == null) {
                break missingId;
            }

            // Casts the root only now, after every lookup: with a wrong root type and a missing
            // child the missing child's id is reported, and with a wrong root type alone this cast
            // throws ClassCastException.
            return new FragmentAnchorBinding((SmartRefreshLayout) rootView, flAnchorTitle,
                    gpAuthStatus, itemCoinAgent, itemLearnCenter, itemMyBackpack, itemMyInvite,
                    itemMySetting, itemNewMyFlow, itemSalary, itemTalkTo, itemVideoCharge, ivArrow,
                    ivAuthStatus, ivBottomShadow, ivGudieArrow, ivGudieArrowTwo, ivGudieBg,
                    ivItemSalary, ivLastWeekBean, ivLeftBg, ivLeftBgGuide, ivLeftShadow,
                    ivPolicyMark, ivRightBg, ivRightShadow, ivThisWeekArrow, ivThisWeekBean,
                    llMemberGuide, llNextTwo, llViewAvator, rlMemberGuide, sivAvatar, tvAgeLocation,
                    tvCopy, tvGudieDesc, tvGuideNextTwo, tvLastWeekBeansNum, tvLastWeekEarnings,
                    tvLastWeekEarningsNum, tvMemberId, tvMemberOk, tvNickname, tvThisWeekBeansNum,
                    tvThisWeekEarnings, tvThisWeekEarningsNum, viewBg, viewBgTwo,
                    flEditInfo, groupAvatarAuth, guideMaskFirst, guideMaskSecond,
                    itemAnchorLevel, itemBackpack, itemCoinSeller, itemCustomerService,
                    itemPolicy, itemSettings, itemStudyCenter, ivAvatarAuth, ivCopy,
                    ivGuideArrow, ivGuideBg, ivGuideFirstArrow, ivGuideStepOne,
                    ivGuideStepThree, ivGuideStepTwo, ivGuideTarget, ivHelp,
                    ivSalaryRule, llGuideFirst, llGuideStart, llGuideTips, rlGuide,
                    tvAge, tvGuideConfirm, tvGuideNext, tvGuideTips, tvLastWeekIncome,
                    tvLastWeekMoney, tvWeekIncome, tvWeekMoney);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, for
        // example one ending in id/tv_week_money, so the message names the layout id instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying that name; bind never returns null and never
        // returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
