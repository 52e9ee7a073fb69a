/*
 * Renders an anchor's "my" page: the profile header, weekly earnings, menu items that open web
 * pages or other screens, and a three-step newcomer guide overlay. onCreate builds an
 * AnchorViewModel and observes its member, earnings, videoCost and memberItem LiveData. Each
 * emission either redraws views through refreshView and refreshEarnings, or stores a bean in a
 * field that the click handlers read later. onResume refetches member and earnings, and may reshow
 * the avatar-failure dialog that onPause dismissed. Event-bus handlers, registered in onCreate and
 * unregistered in onDestroy, reload the cached member or close that dialog. Red dots stay hidden
 * after the first view because the page writes "seen" markers to StorageManager2's default cache.
 */
package com.member.ui.anchor

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.anchor.AnchorViewModel
import analytics.Analytics
import app.live.api.LiveRoomApi
import member.binding.FragmentAnchorBinding
import collection.ListUtils
import com.core.common.bean.member.EarningPolicy
import com.core.common.bean.member.EarningsInfoBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.VideoCost
import com.core.common.bean.member.request.MemberSetVideoCostRequest
import com.core.common.bean.member.response.MemberItemBean
import com.core.common.event.member.MemberRequestEvent
import com.core.uikit.component.createCommonDialog
import com.core.uikit.containers.BaseFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import com.member.setting.MemberSettingFragment
import com.member.ui.anchor.dialog.EditVideoChargeWheelDialog
import com.member.ui.baseinfo.BaseInfoFragment
import com.member.ui.dialog.UploadAvatarDialog
import com.core.common.event.EventDismissDialog
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.config2.AppConfigManager
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import live.member.LiveFlags
import logging.Logger2
import member.nav.MemberNavigator
import navigation2.DefaultNavigator
import network.ApiClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import app.storage.StorageManager2
import svga.SvgaPathResolver
import app.util2.JsonUtils
import app.util2.dpToPx
import v4.StringUtils

class AnchorFragment : BaseFragment() {

    /**
     * 上传头像失败对话框
     */
    var uploadAvatarDialog: UploadAvatarDialog? = null

    /**
     * 认证失败弹窗只弹一次
     */
    private var firstAuth = false

    /**
     * Set true only when onPause itself dismisses the upload dialog, and reset to false whenever
     * the dialog is shown. onResume reshows the dialog only while this is true and dismissUpload
     * is false.
     */
    var manualDismiss = false

    /**
     * Set true by onDialogDismiss. Nothing in this class sets it back, so after that event
     * onResume never reshows the upload dialog for this fragment instance.
     */
    var dismissUpload = false

    /**
     * Last value from the memberItem LiveData. The invite, study-center and coin-seller clicks
     * read their target_url from it, so they do nothing until fetchMemberItem delivers a bean.
     */
    private var mMemberItemBean: MemberItemBean? = null

    /**
     * 跳转效赏页面的红点只显示一次
     */
    private var isShowFlowRed = false

    /**
     * Used with getName() as the first two arguments of every Analytics.track call on this page.
     */
    override fun getCnTitle(): String = "我的"

    override fun getName(): String = "my_page"

    private fun initView() {
        /**
         * 新手引导
         */
        if (LiveFlags.saved) {
            // When the flag is set, the overlay opens on its start screen. The guide buttons below
            // take it through the later steps.
            mBinding?.rlGuide?.visibility = View.VISIBLE
            mBinding?.llGuideTips?.visibility = View.VISIBLE
        }

        // One listener serves both the avatar and the nickname. It navigates first and then tracks
        // the event with an element id chosen by which view was clicked.
        val avatarClick = object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                DefaultNavigator.navigate(BaseInfoFragment.newInstance(), true)
                val elementId: String
                val elementName: String
                when (view?.id) {
                    R.id.siv_avatar -> {
                        elementId = "modify_avatar"
                        elementName = "修改头像"
                    }

                    R.id.tv_nickname -> {
                        elementId = "edit_info"
                        elementName = "编辑资料"
                    }

                    else -> {
                        elementId = ""
                        elementName = ""
                    }
                }
                Analytics.track(
                    getName(),
                    getCnTitle(),
                    elementId,
                    elementName
                )
            }
        }

        mBinding?.tvNickname?.setOnClickListener(avatarClick)
        mBinding?.sivAvatar?.setOnClickListener(avatarClick)

        val copyClick: View.OnClickListener = object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                try {
                    val context =
                        this@AnchorFragment.context
                    val cmb: ClipboardManager?
                    cmb =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    // Drops the first three characters of the displayed ID text, so a
                    // seven-character text copies its last four. A text shorter than three
                    // characters throws; the catch below swallows it, so nothing is copied and no
                    // toast appears.
                    val copiedTxt = mBinding?.tvMemberId?.text?.toString()?.substring(3)
                    MemberNavigator.module.debug(TAG, "copiedTxt is $copiedTxt")
                    cmb?.setText(copiedTxt)
                    ToastUtils.showResToast(R.string.member_copy_id_tips)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Only the icon is tracked, not the text, and tracking runs even when the copy
                // failed.
                if (view?.id == R.id.iv_copy) {
                    Analytics.track(
                        getName(),
                        getCnTitle(),
                        "copy_id", "复制id"
                    )
                }
            }
        }

        mBinding?.tvMemberId?.setOnClickListener(copyClick)
        mBinding?.ivCopy?.setOnClickListener(copyClick)

        mBinding?.itemPolicy?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // Storing the current policy as JSON marks it as seen. refreshEarnings compares
                // the stored id with the latest policy id to decide whether this item shows a red
                // dot again.
                mBinding?.itemPolicy?.showRedDot(false)
                if (mViewModel != null) {
                    if (mViewModel!!.earnings != null) {
                        if (mViewModel!!.earnings.value != null) {
                            if (mViewModel!!.earnings.value!!.policy != null) {
                                StorageManager2.getDefaultCache().putString(
                                    "save_anchor_config",
                                    JsonUtils.toJson(mViewModel!!.earnings.value!!.policy)
                                )
                            }
                        }
                    }
                }
                val url = mViewModel?.earnings?.value?.policy?.url
                if (url != null) {
                    // Adds a __t timestamp parameter, joined with "&" when the URL already has a
                    // query. For example, "page?a=1" becomes "page?a=1&__t=<millis>", while "page"
                    // becomes "page?__t=<millis>".
                    val finalUrl = buildString {
                        append(url)
                        append(if (url.contains("?")) "&" else "?")
                        append("__t=${System.currentTimeMillis()}")
                    }
                    Router.navigate(
                        "/webview",
                        "no_title" to true,
                        "url" to finalUrl
                    )
                }
            }
        })

        mBinding?.flEditInfo?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                Analytics.track(
                    getName(),
                    getCnTitle(),
                    "edit_info", "编辑资料"
                )
                DefaultNavigator.navigate(BaseInfoFragment.newInstance(), true)
            }
        })

        mBinding?.ivHelp?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // Uses the same separator rule as the policy link, applied to the configured help
                // page URL.
                val separator = if (AppConfigManager.currentConfig().getMemberSettingConstant().helpH5.contains("?")) "&" else "?"
                val helpUrlWithTimestamp = "${AppConfigManager.currentConfig().getMemberSettingConstant().helpH5}${separator}__t=${System.currentTimeMillis()}"
                Router.navigate(
                    "/webview",
                    "no_title" to true,
                    "url" to helpUrlWithTimestamp
                )
            }
        })

        mBinding?.ivSalaryRule?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // Does nothing when the policy or its URL is missing. Otherwise it shows the
                // policy's title, body and button in a dialog through showPolicy, then tracks the
                // click. refreshEarnings already hides this icon when the URL is empty.
                if (mViewModel != null) {
                    if (mViewModel!!.earnings != null) {
                        if (mViewModel!!.earnings.value != null) {
                            val policy = mViewModel!!.earnings.value!!.policy
                            if (policy != null) {
                                if (StringUtils.isEmpty(policy.url)) {
                                    return
                                }
                                showPolicy(policy)
                                Analytics.track(
                                    getName(),
                                    getCnTitle(),
                                    "salary_rule",
                                    "薪资结算说明"
                                )
                            }
                        }
                    }
                }
            }
        })

        mBinding?.itemAnchorLevel?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // Clears only the visible dot. The persistent "seen" flags for the level item are
                // written by refreshEarnings, not here.
                mBinding?.itemAnchorLevel?.showRedDot(false)
                val flowRulesUrl = "${AppConfigManager.currentConfig().getMemberSettingConstant().trafficRank}${
                    if (AppConfigManager.currentConfig().getMemberSettingConstant().trafficRank.contains("?")) "&" else "?"
                }__t=${System.currentTimeMillis()}"
                Router.navigate(
                    "/webview",
                    "no_title" to true,
                    "url" to flowRulesUrl
                )
            }
        })

        // Current guide step, shared by the guide buttons
        var guideCount = 1

        // The guide is a small state machine shared through the captured guideCount. Confirm at
        // step 1 shows the first highlight but leaves the count at 1. Next then sets it to 2,
        // confirm at 2 sets it to 3, and confirm at 3 hides the overlay.
        mBinding?.tvGuideConfirm?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                when (guideCount) {
                    1 -> {
                        mBinding?.rlGuide?.setBackgroundColor(resources.getColor(R.color.member_color99000000))
                        mBinding?.llGuideStart?.visibility = View.GONE
                        mBinding?.guideMaskFirst?.visibility = View.GONE
                        mBinding?.guideMaskSecond?.visibility = View.GONE
                        mBinding?.rlGuide?.visibility = View.VISIBLE
                        mBinding?.llGuideTips?.visibility = View.GONE
                        mBinding?.ivGuideStepThree?.visibility = View.GONE
                        mBinding?.llGuideFirst?.visibility = View.VISIBLE
                        mBinding?.tvGuideNext?.visibility = View.VISIBLE
                        mBinding?.ivGuideStepOne?.visibility = View.VISIBLE
                        mBinding?.ivGuideStepTwo?.visibility = View.INVISIBLE
                        // Lines the arrow up under ivSalaryRule using its screen x minus 128dp.
                        // For example, x = 900px at density 3 gives 900 − 384 = 516px of left
                        // margin.
                        val params = mBinding?.ivGuideFirstArrow?.layoutParams as LinearLayout.LayoutParams
                        val location = IntArray(2)
                        mBinding?.ivSalaryRule?.getLocationOnScreen(location)
                        params.leftMargin = location[0] - dpToPx(128)
                        mBinding?.ivGuideFirstArrow?.requestLayout()
                        // Sends a LiveRoomApi request tagged "mine" and ignores its result.
                        ApiClient.create(LiveRoomApi::class.java)
                            .setTag("mine").async {
                                onResult { _, _ -> }
                            }
                    }

                    2 -> {
                        mBinding?.llGuideFirst?.visibility = View.GONE
                        mBinding?.tvGuideNext?.visibility = View.GONE
                        mBinding?.ivGuideStepOne?.visibility = View.GONE
                        mBinding?.ivGuideStepTwo?.visibility = View.VISIBLE
                        mBinding?.ivGuideStepThree?.visibility = View.VISIBLE
                        val params =
                            mBinding?.llGuideTips?.layoutParams as ConstraintLayout.LayoutParams
                        // Moves the tips bubble to fixed offsets for step three. Assigning
                        // layoutParams back applies the new margins.
                        params.leftMargin = dpToPx(52)
                        params.topMargin = dpToPx(185)
                        mBinding?.llGuideTips?.layoutParams = params
                        val paramsTips =
                            mBinding?.ivGuideArrow?.layoutParams as LinearLayout.LayoutParams
                        paramsTips.leftMargin = dpToPx(60)
                        mBinding?.ivGuideArrow?.requestLayout()
                        mBinding?.ivGuideBg?.setImageResource(R.drawable.member_guide_bg_blue_three)
                        mBinding?.tvGuideTips?.setText(R.string.member_anchor_tips4)
                        guideCount = 3
                    }

                    3 -> {
                        mBinding?.rlGuide?.visibility = View.GONE
                        mBinding?.llGuideTips?.visibility = View.GONE
                        mBinding?.ivGuideStepThree?.visibility = View.GONE
                        mBinding?.llGuideFirst?.visibility = View.GONE
                        mBinding?.tvGuideNext?.visibility = View.GONE
                    }
                }
            }
        })

        // Moves the guide from step 1 to step 2. The tips bubble goes to 75dp/38dp, and its arrow
        // is aligned with ivGuideTarget.
        mBinding?.tvGuideNext?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                mBinding?.llGuideFirst?.visibility = View.GONE
                mBinding?.tvGuideNext?.visibility = View.GONE
                mBinding?.llGuideTips?.visibility = View.VISIBLE
                val params = mBinding?.llGuideTips?.layoutParams as ConstraintLayout.LayoutParams
                params.leftMargin = dpToPx(75)
                params.topMargin = dpToPx(38)
                mBinding?.llGuideTips?.layoutParams = params
                val paramsTips = mBinding?.ivGuideArrow?.layoutParams as LinearLayout.LayoutParams
                val location = IntArray(2)
                mBinding?.ivGuideTarget?.getLocationOnScreen(location)
                // Subtracts the same 75dp used for the bubble's left margin, so the arrow points
                // at the target's left edge. A target at x = 300px with density 2 gives 300 − 150
                // = 150px.
                paramsTips.leftMargin = location[0] - dpToPx(75)
                mBinding?.ivGuideArrow?.requestLayout()
                mBinding?.ivGuideBg?.setImageResource(R.drawable.member_guide_bg_blue_two)
                mBinding?.tvGuideTips?.setText(R.string.member_anchor_tips3)
                guideCount = 2
            }
        })

        mBinding?.itemVideoCharge?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // The wheel dialog needs both the list of allowed costs and the current cost, so
                // the click is ignored until earnings have loaded with both.
                if (earningsInfoBean == null || earningsInfoBean?.video_costs == null || earningsInfoBean?.video_costs?.size == 0) {
                    return
                }
                if (earningsInfoBean?.video_cost == null) {
                    return
                }
                DefaultNavigator.showDialog(
                    EditVideoChargeWheelDialog.newInstance(
                        earningsInfoBean?.old_anchor ?: false,
                        earningsInfoBean?.anchor_level ?: "",
                        earningsInfoBean?.video_cost ?: 0,
                        earningsInfoBean?.video_costs
                    ) { action: Int?, value: Int? ->
                        when (action) {
                            // Action 1 opens the traffic-rank page, building the same timestamped
                            // URL as the anchor-level item.
                            1 -> {
                                mBinding?.itemAnchorLevel?.showRedDot(false)
                                val videoChatRulesUrl = "${AppConfigManager.currentConfig().getMemberSettingConstant().trafficRank}${
                                    if (AppConfigManager.currentConfig().getMemberSettingConstant().trafficRank.contains("?")) "&" else "?"
                                }__t=${System.currentTimeMillis()}"
                                Router.navigate(
                                    "/webview",
                                    "no_title" to true,
                                    "url" to videoChatRulesUrl
                                )
                            }

                            // Action 2 treats value as an index into video_costs. With costs [10,
                            // 20, 30], value 1 picks 20. No request is sent when that already
                            // equals the current cost or when no item comes back. After a change,
                            // the videoCost observer calls observeEarnings to reload the figures.
                            2 -> {
                                var selected: VideoCost? = null
                                if (earningsInfoBean != null) {
                                    if (earningsInfoBean!!.video_costs != null) {
                                        selected = ListUtils.getItem(
                                            earningsInfoBean!!.video_costs,
                                            value ?: 0
                                        )
                                    }
                                }
                                if (selected != null) {
                                    var isSelected = false
                                    if (earningsInfoBean != null) {
                                        isSelected =
                                            earningsInfoBean!!.video_cost == selected.video_cost
                                    }
                                    if (!isSelected) {
                                        mViewModel?.setVideoCost(
                                            MemberSetVideoCostRequest(
                                                selected.video_cost
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    })
            }
        })
        mBinding?.itemMyInvite?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // The web page hides its title bar only when the target URL itself contains
                // "notitle=true". The study-center and coin-seller items follow the same rule.
                mMemberItemBean?.invite?.target_url?.let {
                    Router.navigate(
                        "/webview",
                        "no_title" to it.contains("notitle=true"),
                        "url" to it
                    )
                }
            }
        })

        mBinding?.itemCustomerService?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                Router.build("/msg/conversation/customer_server").navigate()
            }
        })
        mBinding?.itemBackpack?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Router.navigate("/member/backpack")
            }
        })
        mBinding?.itemStudyCenter?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mMemberItemBean?.study_center?.target_url?.let {
                    Router.navigate(
                        "/webview",
                        "no_title" to it.contains("notitle=true"),
                        "url" to it
                    )
                }
            }
        })
        mBinding?.itemSettings?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                Analytics.track(
                    getName(),
                    getCnTitle(),
                    "settings", "设置"
                )
                DefaultNavigator.navigate(MemberSettingFragment.newInstance(), true)
            }
        })
        mBinding?.itemCoinSeller?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mMemberItemBean?.coin_seller?.target_url?.let {
                    Router.navigate(
                        "/webview",
                        "no_title" to it.contains("notitle=true"),
                        "url" to it
                    )
                }
            }
        })
    }

    /**
     * A null bean shows 0 and "≈ $0" for both weeks. The video-cost tip is set only when a cost is
     * present, so a missing cost leaves the previous tip in place.
     */
    private fun refreshEarnings(it: EarningsInfoBean?) {
        mBinding?.tvWeekIncome?.text = (it?.week ?: 0).toString()
        mBinding?.tvWeekMoney?.text = "≈ " + (it?.week_money ?: "$0")
        mBinding?.tvLastWeekIncome?.text = (it?.last_week_unclose ?: 0).toString()
        mBinding?.tvLastWeekMoney?.text = "≈ " + (it?.last_week_money ?: "$0")
        if (it?.video_cost != null) {
            mBinding?.itemVideoCharge?.showValueTips(
                String.format(
                    "%s %s",
                    it.video_cost,
                    CommonUtils2.getAppContext().getString(R.string.member_coins_min)
                )
            )
        }
        // With no policy URL, both the policy item and the salary-rule icon are hidden. Their
        // click handlers also treat that case as a no-op.
        if (StringUtils.isEmpty(it?.policy?.url)) {
            mBinding?.itemPolicy?.visibility = View.GONE
            mBinding?.ivSalaryRule?.visibility = View.GONE
        } else {
            mBinding?.itemPolicy?.visibility = View.VISIBLE
            mBinding?.ivSalaryRule?.visibility = View.VISIBLE
            // No dot appears when the policy saved by the policy item's click has the same id as
            // the current one. A new policy id brings the dot back until the item is clicked
            // again.
            if (JsonUtils.fromJson(
                    StorageManager2.getDefaultCache().getString("save_anchor_config"), EarningPolicy::class.java
                )?.id == it?.policy?.id
            ) {
                mBinding?.itemPolicy?.showRedDot(false)
            } else {
                mBinding?.itemPolicy?.showRedDot(true)
            }
        }

        mBinding?.itemAnchorLevel?.showValueTips(it?.anchor_level)
        // The level red dot is worked out only on the first earnings emission for this fragment
        // instance. Later emissions update the level text but leave the dot as it is.
        if (!isShowFlowRed) {
            isShowFlowRed = true
            val anchorRatingLevel = StorageManager2.getDefaultCache().getString("anchor_rating_level")
            // Example: the stored rating is "A" and the new one is "B". The dot shows, "B" is
            // stored, and the flag for the anchor's type is set. On a later instance with "B",
            // that flag is already true, so no dot appears.
            if (anchorRatingLevel != null && anchorRatingLevel == it?.anchor_rating_level) {
                // it cannot be null here, because anchorRatingLevel is non-null and equals
                // it?.anchor_rating_level.
                if (it!!.old_anchor) {
                    if (!StorageManager2.getDefaultCache()
                            .getBoolean("my_flow_level_old", false)
                    ) {
                        mBinding?.itemAnchorLevel?.showRedDot(true)
                    } else {
                        mBinding?.itemAnchorLevel?.showRedDot(false)
                    }
                    StorageManager2.getDefaultCache()
                        .putBoolean("my_flow_level_old", true)
                } else {
                    if (!StorageManager2.getDefaultCache()
                            .getBoolean("my_flow_level_old_new", false)
                    ) {
                        mBinding?.itemAnchorLevel?.showRedDot(true)
                    } else {
                        mBinding?.itemAnchorLevel?.showRedDot(false)
                    }
                    StorageManager2.getDefaultCache()
                        .putBoolean("my_flow_level_old_new", true)
                }
            } else {
                mBinding?.itemAnchorLevel?.showRedDot(true)
                StorageManager2.getDefaultCache()
                    .putString("anchor_rating_level", it?.anchor_rating_level ?: "")
                if (it?.old_anchor == true) {
                    StorageManager2.getDefaultCache().putBoolean("my_flow_level_old", true)
                } else {
                    StorageManager2.getDefaultCache().putBoolean("my_flow_level_old_new", true)
                }
            }
        }
    }

    /**
     * A null member is ignored, so the header keeps whatever it last showed.
     */
    private fun refreshView(it: Member?) {
        if (it != null) {
            // A non-empty dynamic frame is resolved as an SVGA path under "svga_res/" and shown
            // with the static frame. Otherwise only the static frame is used.
            if (!it.avatar_frame?.dynamic_url.isNullOrEmpty()) {
                val svgaPath = "svga_res/${it.avatar_frame?.dynamic_url}"
                val resolvedPath = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), svgaPath)
                mBinding?.sivAvatar?.showAvatarWithUrl(
                    it.avatar,
                    it.avatar_frame?.static_url,
                    resolvedPath,
                    true,
                    0.67f
                )
            } else {
                mBinding?.sivAvatar?.showAvatarStatesWithUrl(it.avatar, it.avatar_frame?.static_url, true, 0.67f)
            }
            mBinding?.tvNickname?.text = it.nickname
            mBinding?.tvAge?.text = it.age.toString()
            // The gender icon and ID text need a context. While the fragment is detached they are
            // skipped, and only the text fields above are updated.
            context?.let { ctx ->
                mBinding?.tvAge?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        ctx,
                        if (it.isFemale())
                            R.drawable.member_ic_gender_female
                        else
                            R.drawable.member_ic_gender_male
                    ), null, null, null
                )
                mBinding?.tvMemberId?.text = getString(R.string.member_id, it.member_id)
            }
            /**
             * 1：审核通过，2：审核失败
             */
            if (it.avatar_status != null && it.avatar_status == 1) {
                mBinding?.groupAvatarAuth?.visibility = View.VISIBLE
                mBinding?.ivAvatarAuth?.setImageResource(R.drawable.member_anchor_auth_gallary_success)
            } else if (it.avatar_status != null && it.avatar_status == 2) {
                mBinding?.groupAvatarAuth?.visibility = View.VISIBLE
                mBinding?.ivAvatarAuth?.setImageResource(R.drawable.member_anchor_auth_gallary_failure)
            } else {
                mBinding?.groupAvatarAuth?.visibility = View.GONE
            }
            // firstAuth makes the failure dialog open at most once per fragment instance from
            // member updates. Later reappearances come only from the onPause/onResume path.
            if (!firstAuth) {
                if (it.avatar_status != null && it.avatar_status == 2) {
                    firstAuth = true
                    showAuthFailureDialog()
                }
            }
            mBinding?.itemAnchorLevel?.visibility = View.VISIBLE
            mBinding?.itemVideoCharge?.visibility = View.VISIBLE
        }
    }

    /**
     * Each call builds a new dialog and replaces the field, so onPause and onDialogDismiss always
     * act on the latest one. Its callback opens the profile editor.
     */
    private fun showAuthFailureDialog() {
        uploadAvatarDialog = UploadAvatarDialog.newInstance {
            DefaultNavigator.navigate(BaseInfoFragment.newInstance(), true)
        }
        uploadAvatarDialog?.let {
            manualDismiss = false
            DefaultNavigator.showDialog(it)
        }
    }

    private var mViewModel: AnchorViewModel? = null
    /**
     * Observers are bound to the fragment's lifecycle, not the view's. This matches the binding,
     * which is created once and kept for the fragment's whole life.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(AnchorViewModel::class.java)
        EventPoster.register(this)
        // Loading the cached member before observing gives the header content before fetchMember
        // runs in onResume.
        mViewModel?.loadCachedMember()
        mViewModel?.member?.observe(this, Observer { refreshView(it) })
        mViewModel?.earnings?.observe(
            this,
            Observer { member1: EarningsInfoBean? ->
                earningsInfoBean = member1
                refreshEarnings(member1)
            })
        // Any new videoCost value triggers a reload of earnings, so the cost tip and figures
        // reflect a cost set from the wheel dialog.
        mViewModel?.videoCost?.observe(
            this,
            Observer { videoCost: Int? ->
                mViewModel?.observeEarnings()
            })
        mViewModel?.memberItem?.observe(this, Observer { it ->
            mMemberItemBean = it
            if (it != null) {
                // Invite shows only when inviteOn() returns true. Coin seller and study center
                // show whenever their objects are present, even if a target_url is missing.
                mBinding?.itemMyInvite?.visibility = if (it.invite?.inviteOn() == true) View.VISIBLE else View.GONE
                mBinding?.itemMyInvite?.showValueTips(it.invite?.desc)
                mBinding?.itemCoinSeller?.visibility = if (it.coin_seller == null) View.GONE else View.VISIBLE
                mBinding?.itemStudyCenter?.visibility = if (it.study_center == null) View.GONE else View.VISIBLE
            }
        })
        mViewModel?.fetchMemberItem()
    }

    private var mBinding: FragmentAnchorBinding? = null

    var earningsInfoBean: EarningsInfoBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates and wires listeners only once per fragment instance. A later onCreateView
        // returns the same root, keeping the listeners and the local guide step.
        if (mBinding == null) {
            mBinding = FragmentAnchorBinding.inflate(inflater, container, false)
            initView()
        }
        // Tags the root with the "AnchorFragment" int argument. With no arguments bundle the tag
        // is null; with a bundle that lacks the key, Bundle.getInt gives 0.
        mBinding?.root?.tag = arguments?.getInt("AnchorFragment")
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    /**
     * Delivered on the main thread, so reloading the cached member can touch LiveData and views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberUpdate(memberRequestEvent: MemberRequestEvent?) {
        MemberNavigator.module.debug(TAG, "memberUpdate ::")
        if (mViewModel != null) {
            mViewModel!!.loadCachedMember()
        }
    }

    /**
     * No thread mode is given, so the handler runs on the posting thread. It closes the dialog
     * only when FragmentPopHelper reports it operational and it is visible.
     */
    @Subscribe
    fun onDialogDismiss(event: EventDismissDialog) {
        MemberNavigator.module.debug(
            TAG,
            "onDialogDismiss::EventDismissDialog"
        )
        dismissUpload = true
        uploadAvatarDialog?.let {
            if (FragmentPopHelper.isOperational(it)) {
                if (it.isVisible) {
                    it.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes an added upload dialog when leaving the page and records that it was closed here,
        // so onResume can bring it back.
        uploadAvatarDialog?.let {
            if (it.isAdded) {
                if (FragmentPopHelper.isOperational(it)) {
                    manualDismiss = true
                    it.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Reshows the dialog only if onPause closed it and no EventDismissDialog has arrived. Every
     * resume then refetches the member and earnings and calls showRefuseDialog.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            if (!dismissUpload && manualDismiss) {
                showAuthFailureDialog()
            }
        }
        this.mViewModel?.fetchMember()
        this.mViewModel?.observeEarnings()
        this.mViewModel?.showRefuseDialog()
    }

    /**
     * Maps the policy onto the common dialog: the title goes to showError, the body to showEmpty,
     * and the button label to singleButton. Missing fields become empty strings, and both
     * callbacks only log.
     */
    private fun showPolicy(policy: EarningPolicy) {
        DefaultNavigator.showDialog(createCommonDialog { it.run {
            showError(policy.title ?: "")
            showEmpty(policy.body ?: "")

            setLoadingIcon(
                ContextCompat.getColor(
                    CommonUtils2.getAppContext(),
                    R.color.white
                )
            )
            singleButton(policy.button ?: "") {
                Logger2.info(TAG, "showKickOutDialog :: click confirm")
            }
            setRetryAction {
                Logger2.info(TAG, "showKickOutDialog :: exit")
            }
        } })
    }

    companion object {
        /**
         * Log tag used by every debug and info call in this class.
         */
        val TAG: String = AnchorFragment::class.java.simpleName
    }
}
