/*
 * Shows a full-screen video-call invite built from the serialized `msg` argument, with `pop_type`
 * (argument "isStead", default 0) choosing between three flows. `onCreate` reads the arguments and
 * reports the show and expose events. `onCreateView` inflates the binding, and `onViewCreated`
 * sizes the root, fills the texts, starts the answer animation and SVGA effect, then wires the
 * buttons. Answering with type 2 checks VIP status and coin balance and then opens a live room.
 * Other types fetch the member, request a video call and open the waiting screen. Both buttons
 * close the dialog through `dismissEvent` and send an analytics event.
 */
package com.quararo.iwee.live.view

import analytics.AnalyticsService as Tracker
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import analytics.Analytics
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.view.UiKitSVGAImageView
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.live.databinding.LiveVideoPopDialogBinding
import com.garsavo.bean.IMCustomMsg
import com.garsavo.event.EventEnterRoom
import screen.ScreenUtils as ScreenSize
import app.util2.KeyboardUtils
import router.Router as RouteBuilder
import app.event.EventPoster as EventBus
import logging.LoggerProvider as AppLog
import app.member4.MemberRepository2
import mapper.MemberMapper
import user.UserManager
import service.ServiceLocator
import navigation2.DefaultNavigator as DialogStyle
import track.TrackEvent
import app.live.api.LiveRepository
import app.zenrato.LiveTabRepository
import stack.ActivityStack
import androidx.fragment.app.DialogFragment

class VideoPopDialog : DialogFragment() {
    val TAG: String = javaClass.simpleName
    private var mContext: Context? = null
    /**
     * Invite payload from the "msg" argument; it may be null, so every field read below is
     * null-safe and yields null ids when absent.
     */
    var msg: IMCustomMsg? = null
    private var title: String? = null
    private var titleCn: String? = null
    var animation: Animation? = null
    private var mBinding: LiveVideoPopDialogBinding? = null


    /**
     * `dismissAllowingStateLoss` avoids a state-loss exception if the fragment's state was already
     * saved; the animation and effect are stopped so they do not keep running after the dialog
     * goes.
     */
    private fun dismissEvent() {
        dismissAllowingStateLoss()
        animation?.cancel()
        mBinding?.svgView?.stopEffect()
        callback?.invoke(false)
    }

    /**
     * Popup-type labels sent with analytics and logs: `STEAD_TYPE` for pop_type 1, `DEFAULT_TYPE`
     * for 0 and 2.
     */
    companion object {
        const val DEFAULT_TYPE = "super_call_pop"
        const val STEAD_TYPE = "msg_super_call_pop"
    }

    /**
     * 0, 1 or 2; it selects the answer flow, the price format and which report calls are made.
     */
    private var pop_type = 0

    private fun initListener() {
        mBinding?.apply {
            answerLayout.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // 埋点
                    RouteBuilder.navigate("/pay/sensors_scene/super_call_pop") {
                        addParameter("targetId", msg?.love_invite_member?.id)
                        addParameter("targetAvatar", msg?.love_invite_member?.avatar)
                    }
                    // Captured once so the call request id, the invite member's timestamp and the
                    // waiting-screen timestamp all carry the same value.
                    val currentTimeMillis = System.currentTimeMillis()
                    //加入房间
                    if (pop_type == 2) {
                        // Only a present `vip_info` with `is_vip == 0` opens the VIP dialog and
                        // returns, leaving this dialog open and skipping the answer tracking
                        // below; a null `vip_info` passes the gate.
                        UserManager.instance.userInfo.vip_info?.let { vipInfo ->
                            if (vipInfo.is_vip == 0) {
                                RouteBuilder.navigate("/pay/pay_vip_dialog") {
                                    addParameter("from", "no_vip")
                                }
                                return
                            }
                        }
                        // The dialog is dismissed before the asynchronous rule request, so its
                        // result arrives after the dialog is gone.
                        dismissEvent()
                        AppLog.logger().info(TAG, "jumpToLive :: toInviteTime = ")
                        // Nothing happens unless `isToInvite` is true and `rsp` is present. A
                        // missing `video_cost` counts as 0. For example, a cost of 60 with
                        // `my_coin` 50 opens the discount dialog, while `my_coin` 60 enters the
                        // room.
                        LiveTabRepository.getLiveRule { isToInvite, rsp ->
                            if (isToInvite && rsp != null) {
                                //余额足够则进房，否则跳支付
                                if (rsp.my_coin >= (msg?.video_cost ?: 0)) {
                                    // When the message has no `come_from`, the room is opened with
                                    // 13.
                                    val comefrom = msg?.come_from ?: 13
                                    ActivityStack.openLiveRoom(0, comefrom, 0, 0)
                                    val timestamp = System.currentTimeMillis()
                                    // The inviter id is written into the room before the event is
                                    // posted and the service started; with no `love_room`, only
                                    // `openLiveRoom` runs.
                                    msg?.love_room?.let {
                                        it.invite_member_id = msg?.love_invite_member?.id
                                        EventBus.post(EventEnterRoom(it, timestamp))
                                        RouteBuilder.navigate(
                                            "/live/live_service/start",
                                            "videoroom" to it
                                        )
                                    }
                                } else {
                                    RouteBuilder.build("/pay/showDiscountDialog")
                                        .addParameter("is_show_dialog", true)
                                        .addParameter("is_go_buy_coin", true)
                                        .navigate()
                                }
                            }
                        }
                    } else {
                        dismissEvent()
                        // Type 1 reports source 16 and type 0 reports 11.
                        val comefrom = when (pop_type) {
                            1 -> 16
                            2 -> 13
                            else -> 11
                        }
                        val memberId = msg?.love_invite_member?.id
                        // The member is fetched first because the waiting screen needs it mapped
                        // to an invite member; a null response sends no call request.
                        MemberRepository2().fetchMemberById(memberId) { rsp ->
                            if (rsp != null) {
                                LiveRepository.requestVideoCall(
                                    currentTimeMillis.toString(),
                                    1,
                                    0,
                                    comefrom,
                                    msg?.love_invite_member?.id
                                ) { success, _, _ ->
                                    if (success) {
                                        val currentFragment = DialogStyle.getCurrentFragment()
                                        val tag = currentFragment?.tag
                                        // When the current fragment's tag already names a waiting
                                        // or live fragment, no second waiting screen is opened.
                                        if (tag != null && (tag.contains("WaitingForLiveFragment") || tag.contains(
                                                "com.live.api.ui.live.LiveFragment"
                                            ))
                                        ) {
                                            return@requestVideoCall
                                        }
                                        val memberInvite =
                                            MemberMapper.toInviteMember(rsp).apply { timestamp = currentTimeMillis }
                                        KeyboardUtils.hideKeyboardFromView(this@VideoPopDialog.view)
                                        RouteBuilder.build("/live/waiting")
                                            .addParameter("source", 0)
                                            .addParameter("member", memberInvite)
                                            .addParameter("comefrom", comefrom)
                                            .addParameter("userType", 0)
                                            .addParameter("timestamp", currentTimeMillis)
                                            .navigate()
                                    }
                                }
                            }
                        }
                    }
                    // This runs right after the asynchronous work is started, not after its
                    // result, so an answer is tracked even if the call later fails.
                    val common_popup_type =
                        if (pop_type == 1) STEAD_TYPE else DEFAULT_TYPE
                    Analytics.trackPopEvent(
                        title,
                        titleCn,
                        "answer",
                        "接听",
                        common_popup_type,
                        msg?.love_invite_member?.id
                    )
                }
            })
            // Closing reports code 3 for types 0 and 2 (type 2 with `popType = 2`); type 1 sends
            // only the analytics event.
            closeImage.setOnClickListener {
                dismissEvent()
                when (pop_type) {
                    0 -> {
                        LiveRepository.reportPopEvent(
                            msg?.love_invite_member?.id,
                            3
                        )
                    }
                    2 -> {
                        LiveRepository.reportPopEvent(msg?.love_invite_member?.id, 3, popType = 2)
                    }
                }
                val common_popup_type =
                    if (pop_type == 1) STEAD_TYPE else DEFAULT_TYPE
                Analytics.trackPopEvent(
                    title,
                    titleCn,
                    "close",
                    "拒绝",
                    common_popup_type,
                    msg?.love_invite_member?.id
                )
            }
        }
    }

    /**
     * Stretches the root to the screen size; if the root has no layout params, neither dimension
     * changes.
     */
    private fun initTheme() {
        val width: Int = ScreenSize.width
        val height: Int = ScreenSize.height()
        mBinding?.root?.run {
            this.layoutParams?.width = width
        }
        mBinding?.root?.run {
            this.layoutParams?.height = height
        }
    }


    /**
     * Type 2 shows the bare cost and other types a per-minute price, so a cost of 60 shows "60" or
     * "60/min". The animation is kept in a field so `dismissEvent` can cancel it, and the
     * listeners are wired last, after the views are filled.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding?.infoText?.let {
            it.text =
                "${msg?.love_invite_member?.nickname} inviting you to join the,\nvideo call!"
        }
        mBinding?.priceText?.let {
            it.text = if (pop_type == 2) msg?.video_cost.toString() else {
                "${msg?.video_cost}/min"
            }
        }
        animation = AnimationUtils.loadAnimation(
            activity,
            R.anim.live_video_pop_answer
        )
        mBinding?.answerLayout?.startAnimation(animation)
        playVideoPopSvg()
        initListener()
    }

    /**
     * Stops any running effect before starting again. The two image keys are filled with the
     * inviter's avatar and the current user's avatar, or an empty string when either is missing.
     * The callbacks only log.
     */
    private fun playVideoPopSvg() {
        mBinding?.svgView?.stopEffect()
        mBinding?.svgView?.setmLoops(0)
        mBinding?.svgView?.showEffectTo(
            "liveVideoDialog.svga", arrayOf(
                "img_136",
                "img_128"
            ), arrayOf(
                msg?.love_invite_member?.avatar ?: "",
                UserManager.instance.userInfo.avatar ?: ""
            ), true, object : UiKitSVGAImageView.Callback {
                override fun onSuccess(view: UiKitSVGAImageView) {
                    AppLog.logger().debug(TAG, "showSvga::onSuccess")
                }

                override fun onError() {
                    AppLog.logger().debug(TAG, "showSvga::onError")
                }
            })
    }

    private var callback: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        // Null when the argument is missing, which leaves every later `msg` access null.
        msg = arguments?.getSerializable("msg") as IMCustomMsg?
        title = arguments?.getString("title")
        titleCn = arguments?.getString("titleCn")
        // A missing argument bundle gives type 0.
        pop_type = arguments?.getInt("isStead") ?: 0
        // Type 0 and type 2 report the show through different reportPopEvent calls. Type 1 reports
        // only the expose event.
        if (pop_type == 0) {
            LiveRepository.reportPopEvent(msg?.love_invite_member?.id, 1)
        } else if (pop_type == 2) {
            LiveRepository.reportPopEvent(msg?.love_invite_member?.id, 1, popType = 2)
        }
        AppLog.logger().info(
            TAG,
            "onCreate VideoPop :: title = $title  titleCn = $titleCn common_popup_type = ${if (pop_type == 1) STEAD_TYPE else DEFAULT_TYPE}"
        )
        // The expose event is tracked for every type, unlike the report calls above.
        val track = TrackEvent("inviting_popup_expose")
        track.put("\$title", title)
        track.put("common_popup_position", "center")
        track.put(
            "common_popup_type",
            if (pop_type == 1) STEAD_TYPE else DEFAULT_TYPE
        )
        track.put("target_user_id", msg?.love_invite_member?.id)
        ServiceLocator.get(Tracker::class.java)?.track(track)
    }

    /**
     * A plain `Dialog` using this fragment's theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding is created only when none exists; `onDestroyView` clears it, so a recreated
        // view gets a fresh binding.
        if (mBinding == null) {
            mBinding = LiveVideoPopDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not held after destruction; this is why every binding access is
        // null-safe.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog; only the two buttons dismiss it,
        // apart from the VIP path, which keeps it open.
        isCancelable = false
        initTheme()
        initView()
    }
}
