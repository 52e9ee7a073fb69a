/*
 * Shows a full-screen video-call invitation for one invited member, reports when it is shown and
 * when it closes, and can start a video call. newInstance packs the message, titles and pop type
 * into arguments, and onCreate reads them back, sends the exposure report and arms a 60 s timeout.
 * The dialog can close four ways: the accept button, the cancel icon, an EventDismissDialog bus
 * event, or the timeout. Each of them goes through dismissEvent and matchPop, which share
 * closeTime, delayClose and hasMatchPop so the close report goes out once and rapid dismissals are
 * ignored. The caller's callback fires at most once, with false on cancel and with the call result
 * after accepting.
 */
package com.zaldanor.home.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import logging.LoggerProvider as AppLogger
import app.event.EventPoster
import live.member.CoinManager
import com.base.media.imageloader.ImageScaleType as ScaleType
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.iweetalk.R
import com.garsavo.bean.IMCustomMsg
import com.core.common.event.EventDismissDialog
import app.databinding.DialogVideoFullScreenBinding
import app.imageload.ImageLoader
import app.live.api.LiveRepository
import permission.CoroutineHelper as LoginHelper
import permission.LoginSource
import live.monitor.LiveMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics
import router.Router
import fragment.safepop.FragmentPopHelper
import stack.ActivityStack
import service.ServiceLocator
import threading.ThreadUtils
import track.TrackEvent
import analytics.AnalyticsService

/**
 * @desc 视频弹窗
 */
class VideoFullScreenDialog : BaseDialogFragment() {

    /**
     * Nulled in onDestroyView, and every UI access goes through ?., so async results that arrive
     * after the view is gone change nothing.
     */
    var mBinding: DialogVideoFullScreenBinding? = null
    var msg: IMCustomMsg? = null
    var title: String? = null
    var titleCn: String? = null
    /**
     * Set when dismissEvent cannot dismiss right away, and consumed in onResume.
     */
    private var delayClose = false
    var pop_type = 0

    //1 点击拨打，2 点击关闭，3 60s超时关闭
    private var clickAction = 3

    /**
     * Time of the last dismissal that got through; a second dismissal within 2000 ms is ignored.
     */
    private var closeTime = 0L
    /**
     * Assigned only by newInstance and not stored in the arguments, so a re-created fragment has
     * no callback; it is nulled after each invoke so it fires at most once.
     */
    private var callback: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the bus can close the dialog for the
        // whole fragment lifetime, even while no view exists.
        EventPoster.register(this)
        setStyle(
            STYLE_NO_TITLE, R.style.FullScreenDialogTheme
        )
        // The keys match those written by newInstance; if they are missing, msg is null and every
        // read below uses ?., so reports just carry nulls.
        msg = arguments?.getSerializable("msg") as IMCustomMsg?
        title = arguments?.getString("title")
        titleCn = arguments?.getString("titleCn")
        // A missing argument gives 0. Reporting branches on == 0, while getVideoPopType and
        // comeFrom branch on == 1.
        pop_type = arguments?.getInt("isStead",0) ?: 0
        //弹窗事件上报
        if (pop_type == 0) {
            // Event code 1 is the exposure report; matchPop later sends code 3 with the close
            // action for the same popId.
            LiveRepository.reportPopEvent(
                msg?.love_invite_member?.id,
                1,
                popId = msg?.msg_content?.pop_id
            )
        } else {
            LiveRepository.reportPopEvent(
                msg?.love_invite_member?.id,
                1,
                popType = 1,
                popId = msg?.msg_content?.pop_id
            )
        }
        // The "$" is escaped so the key is the literal "$title".
        val trackEvent = TrackEvent("inviting_popup_expose")
        trackEvent.put("\$title", title)
        trackEvent.put("title_cn", titleCn)
        trackEvent.put("common_popup_position", "center")
        trackEvent.put("common_popup_type", getVideoPopType())
        trackEvent.put("target_user_id", msg?.love_invite_member?.id)
        trackEvent.put("target_member_id", msg?.love_invite_member?.member_id)
        ServiceLocator.get(AnalyticsService::class.java)?.track(trackEvent)
        // what = 1 matches POP_TIME_OUT. clickAction still holds its default 3 when this fires, so
        // the close report marks a timeout; the message is removed when a call starts and in
        // onDestroy.
        handler.sendEmptyMessageDelayed(1, 60 * 1000L)    //60s超时关闭
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps cannot close the dialog; only the paths listed in the
        // overview can.
        isCancelable = false
        // onDestroyView nulls the binding, so a new view inflates again and re-runs initView and
        // its listeners.
        if (mBinding == null) {
            mBinding = DialogVideoFullScreenBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the close report if no earlier path did, for example when the host destroys the
        // dialog; hasMatchPop stops a second report.
        matchPop()
        handler.removeMessages(1)
        EventPoster.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        AppLogger.Holder.get().i(TAG, "VideoPop :: onResume delayClose = $delayClose")
        // Completes a dismissal that dismissEvent deferred while the fragment could not be
        // dismissed.
        if (delayClose && FragmentPopHelper.isOperational(this) && isAdded) {
            dismissAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeDialog(event: EventDismissDialog) {
        clickCancel()
    }

    /**
     * Runs on the main looper and consumes every message, but only what = 1 triggers anything.
     */
    private val handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 1) {
            clickCancel()
        }
        true
    }

    /**
     * The callback gets false and is cleared before dismissing, so a call result arriving later
     * cannot report a second outcome. matchPop uses whatever clickAction the caller set, or 3 for
     * a timeout or bus event.
     */
    private fun clickCancel() {
        AppLogger.Holder.get().i(TAG, "VideoPop :: clickCancel")
        callback?.invoke(false)
        callback = null
        dismissEvent()
        matchPop()
    }

    fun getVideoPopType() = if (pop_type == 1) STEAD_TYPE else DEFAULT_TYPE

    fun dismissEvent() {
        // closeTime starts at 0, so the first call always gets through. For example, a call at
        // t=10000 sets closeTime; one at 11500 (diff 1500) is logged and ignored; one at 12100
        // (diff 2100) proceeds.
        if (System.currentTimeMillis() - closeTime > 2000) {
            closeTime = System.currentTimeMillis()
            if (isAdded && FragmentPopHelper.isOperational(this)) {
                dismissAllowingStateLoss()
            } else {
                // The fragment is not in a state where it can be dismissed, so onResume dismisses
                // it later.
                delayClose = true
            }
        } else {
            AppLogger.Holder.get().i(TAG, "VideoPop :: dismissEvent time_limit")
            return
        }
        AppLogger.Holder.get().i(TAG, "VideoPop :: dismissEvent delayClose = $delayClose")
    }

    private var hasMatchPop = false
    /**
     * The first caller fixes the reported action. Accepting reports 1 right away, so a later
     * cancel or onDestroy does not report again.
     */
    private fun matchPop() {
        if (hasMatchPop) {
            return
        }
        AppLogger.Holder.get().i(TAG, "VideoPop :: matchPop :: action=$clickAction")
        hasMatchPop = true
        val inviteMemberId = msg?.love_invite_member?.id
        val popId = msg?.msg_content?.pop_id
        if (pop_type == 0)
            LiveRepository.reportPopEvent(inviteMemberId, 3, clickAction, popId = popId)
        else LiveRepository.reportPopEvent(inviteMemberId, 3, clickAction, 1, popId)
    }

    private fun initListener() {
        mBinding?.run {
            svgaAcceptCall.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Set before matchPop so the report records the accept, even if login or the
                    // call then fails.
                    clickAction = 1
                    matchPop()
                    // The login result arrives asynchronously, so the dialog is checked again
                    // before anything is navigated or requested.
                    LoginHelper.requireLogin(
                        ActivityStack.topActivity(),
                        LoginSource.source()
                    ) { success, _ ->
                        if (success && isAdded && FragmentPopHelper.isOperational(this@VideoFullScreenDialog)) {
                            //交易埋点，点击拨打
                            Router.navigate("/pay/sensors_scene/super_call_pop") {
                                addParameter("targetId", msg?.love_invite_member?.id)
                                addParameter("title", title)
                                addParameter("titleCn", titleCn)
                            }
                            // The current millisecond time, used as a client-side id for this call
                            // request.
                            val localCallId = System.currentTimeMillis().toString()
                            // 16 for a pop_type 1 dialog, otherwise 11; the same value is passed
                            // on to the live screens and error logs.
                            val comeFrom =
                                if (pop_type == 1) 16
                                else 11
                            // Stops the 60 s timeout so it cannot cancel the dialog, and trigger
                            // callback(false), while the request is in flight.
                            handler.removeMessages(1)
                            mBinding?.loadingVideo?.show()
                            LiveRepository.requestVideoCall(
                                localCallId,
                                1,
                                0,
                                comeFrom,
                                msg?.love_invite_member?.id,
                                memberId = msg?.love_invite_member?.member_id,
                                popId = msg?.msg_content?.pop_id
                            ) { success, data, code ->
                                ThreadUtils.runDelayed {
                                    // On either outcome the loading view is hidden, the dialog
                                    // dismissed and the callback given the success flag once.
                                    mBinding?.loadingVideo?.hide()
                                    dismissEvent()
                                    callback?.invoke(success)
                                    callback = null
                                    if (success) {
                                        // Navigates only when no live screen is showing; otherwise
                                        // the failed attempt is logged with the room's live_id.
                                        if (LiveMonitor.isNotLiveScreen()) {
                                            // join_directly == 1 starts the call live screen and
                                            // the live service with the room data; any other value
                                            // opens the waiting page with the member and room
                                            // info.
                                            if (data?.join_directly == 1) {
                                                ActivityStack.startCallLive(
                                                    roomId = 0,
                                                    comeFrom = comeFrom,
                                                    sceneId = 0
                                                )
                                                Router.navigate(
                                                    "/live/live_service/start",
                                                    "videoroom" to data,
                                                    "showWaiting" to true
                                                )
                                            } else {
                                                Router.build("/live/waiting")
                                                    .addParameter("source", 0)
                                                    .addParameter("member", msg?.love_invite_member)
                                                    .addParameter("comefrom", comeFrom)
                                                    .addParameter("userType", 0)
                                                    .addParameter("roomInfo", data)
                                                    .navigate()
                                            }
                                        } else LiveMonitor.logCallError(
                                            "video_call_error",
                                            data?.live_id,
                                            msg?.love_invite_member?.member_id,
                                            comeFrom
                                        )
                                    }
                                    // For this code, a Member built from the invitation is stored
                                    // on LiveMonitor, with jumpType derived from comeFrom; this
                                    // runs whether or not success is true.
                                    if (code == "10004") {
                                        val member = Member()
                                        member.id = msg?.love_invite_member?.id
                                        member.nickname = msg?.love_invite_member?.nickname
                                        member.avatar = msg?.love_invite_member?.avatar
                                        member.member_id = msg?.love_invite_member?.member_id
                                        member.jumpType = LiveMonitor.sourceNameOf(comeFrom)
                                        LiveMonitor.member = member
                                    }
                                    // The result is tracked on every response, with the server
                                    // code as errorCode.
                                    Analytics.trackPopEvent(
                                        title,
                                        titleCn,
                                        "video_call",
                                        "发起视频",
                                        getVideoPopType(),
                                        msg?.love_invite_member?.id,
                                        msg?.love_invite_member?.member_id,
                                        errorCode = code
                                    )
                                }
                            }
                        }
                    }
                }

            })
            // clickAction is set before clickCancel so matchPop reports action 2 rather than the
            // timeout default.
            cancelIcon.setOnClickListener {
                clickAction = 2
                clickCancel()
                // Computes the same value as getVideoPopType.
                val videoPopType =
                    if (pop_type == 1) STEAD_TYPE else DEFAULT_TYPE
                Analytics.trackPopEvent(
                    title,
                    titleCn,
                    "close",
                    "拒绝",
                    videoPopType,
                    msg?.love_invite_member?.id,
                    msg?.love_invite_member?.member_id
                )
            }
        }
    }

    private fun initView() {
        mBinding?.run {
            ImageLoader.loadImage(
                avatarView,
                msg?.love_invite_member?.avatar
            )
            // The same avatar again, used as a cropped, rounded background with a blurred
            // placeholder drawable.
            ImageLoader.loadImage(
                anchorBg,
                msg?.love_invite_member?.avatar,
                R.drawable.common_blur_avatar_bg,
                cornerRadius = 100,
                scaleType = ScaleType.CENTER_CROP
            )
            nicknameText.text = msg?.love_invite_member?.nickname
        }
        // The nation line is filled only when both flag and nation are non-empty; otherwise the
        // layout's own text stays.
        msg?.love_invite_member?.let { m ->
            if (!TextUtils.isEmpty(m.national_flag) && !TextUtils.isEmpty(m.nation)) {
                mBinding?.nationText?.text = String.format(
                    "%s",
                    m.national_flag + " " + m.nation
                )
            }
        }
        playVideoPopSvg()
        initListener()
    }

    /**
     * The accept animation shows at once; when the asynchronous card check returns, it replaces
     * the animation and sets the card badge.
     */
    private fun playVideoPopSvg() {
        mBinding?.svgaAcceptCall?.apply {
            // Loop count 0 is passed for every animation started on this view.
            stopEffect()
            setmLoops(0)
            showEffectTo("member_video_call_accept.svga", null, null, null)
        }
        // Result 1 shows the free-call animation with the card icon, 2 shows the accept animation
        // with the mic-card icon, and any other value hides the badge.
        CoinManager.checkVideoCardUsable(msg?.love_invite_member?.id) { result, _ ->
            mBinding?.svgaAcceptCall?.apply {
                stopEffect()
                when (result) {
                    1 -> {
                        showEffectTo("member_video_call_free.svga", null, null, null)
                        mBinding?.ivCard?.visibility = View.VISIBLE
                        mBinding?.ivCard?.setImageResource(R.drawable.common_ic_card)
                    }

                    2 -> {
                        showEffectTo("member_video_call_accept.svga", null, null, null)
                        mBinding?.ivCard?.visibility = View.VISIBLE
                        mBinding?.ivCard?.setImageResource(R.drawable.common_ic_mic_card_call)
                    }

                    else -> {
                        showEffectTo("member_video_call_accept.svga", null, null, null)
                        mBinding?.ivCard?.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = VideoFullScreenDialog::class.java.simpleName

        const val DEFAULT_TYPE = "total_super_call_pop"
        const val STEAD_TYPE = "total_msg_super_call_pop"

        /**
         * The callback is set directly on the instance, unlike the four bundled arguments.
         */
        fun newInstance(
            msg: IMCustomMsg,
            title: String,
            titleCn: String,
            isStead: Int,
            callback: (success: Boolean) -> Unit
        ) = VideoFullScreenDialog().apply {
            val bundle = Bundle().apply {
                putSerializable("msg", msg)
                putString("title", title)
                putString("titleCn", titleCn)
                putInt("isStead",isStead)
            }
            arguments = bundle
            this.callback = callback
        }

        /**
         * Equal to the what value that the handler and the timeout use.
         */
        const val POP_TIME_OUT = 1
    }

}
