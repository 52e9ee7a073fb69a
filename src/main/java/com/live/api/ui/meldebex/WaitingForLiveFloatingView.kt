/*
 * Floating window shown while an outgoing 1v1 video call waits for an answer. bindData stores the
 * call details, turns requestTime into the deadline cancelTime and schedules mRunnable for that
 * delay. If the runnable fires, it records a timed-out wait and cancels the waiting call. A
 * room-enter event for the bound opponent records an answered wait, opens the live room and
 * dismisses the float, while a matching refusal shows its message and dismisses it. EventBus
 * registration is tied to attach and detach, and detaching also removes the pending timeout.
 */
package com.live.api.ui.meldebex

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.common.util.ToastUtils
import app.event.EventPoster
import app.imageload.ImageLoader
import app.live.LiveRoomUtils
import app.live.api.LiveRepository
import app.meldebex.FloatDragHelper
import service.ServiceLocator
import analytics.AnalyticsService
import track.TrackEvent
import user.UserManager
import app.util2.dpToPx
import router.Router
import com.ralnevan.core.ApmService
import com.core.common.bean.live.VideoRoom
import com.core.member.event.LogoutEvent
import com.quararo.common.meldebex.FloatingMagnetView
import com.live.api.R
import com.garsavo.bean.InviteMember
import com.garsavo.event.EventEnterRoom
import com.garsavo.event.EventLoveRoomRefuse
import java.math.BigDecimal
import live.monitor.LiveMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WaitingForLiveFloatingView : FloatingMagnetView {
    private var comefrom: Int? = null
    private var source: Int? = null
    private var userType: Int? = null
    private var member: InviteMember? = null
    /**
     * Absolute deadline in epoch milliseconds. The duration reports assume a total wait of 30000
     * ms, so cancelTime minus now is the time left.
     */
    private var cancelTime: Long = 0
    private val mView = inflate(context, R.layout.live_waiting_samll_window, this)
    private var rlFloatOut: RelativeLayout? = null
    private var rlFloatIn: RelativeLayout? = null
    /**
     * Runs once, requestTime after bindData, unless onDetachedFromWindow removes it first. The
     * timeout is recorded before the cancel request, and the toast and dismissal follow only if
     * that request succeeds.
     */
    private val mRunnable = Runnable {
        setWaitDuration(isTimeOut = true, callState = false)
        LiveRepository.cancelWaitingCall(
            source ?: 0,
            comefrom,
            member?.id,
            LiveMonitor.sourceTag
        ) { success, _ ->
            if (success) {
                LiveMonitor.sourceTag = ""
                ToastUtils.showResToast(R.string.live_no_answer)
                FloatDragHelper.dismissFloatIfShowing()
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attrs: AttributeSet, defSt: Int) : super(context, attrs, defSt)

    /**
     * Rejects the waiting call for the bound member in the room given by roomIds.
     */
    fun checkRoomInfo(roomIds: String?, broadWay: String?) {
        rejectReqCall(member?.id, roomIds)
    }

    private fun setLinkDuration() {
        val event = TrackEvent("link_duration")
        event.putString("chat_scene", "1v1_video")
        event.putString("chat_link_wait_type", "start_to_link")
        // Elapsed seconds: with 12000 ms left, (30000 - 12000) / 1000 = 18.0. ROUND_DOWN to two
        // places turns 17.456 into 17.45.
        event.putDouble(
            "chat_link_wait_duration", BigDecimal.valueOf(
                ((30000 - (cancelTime - System.currentTimeMillis())).toDouble()) / 1000
            ).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
        )
        comefrom?.let { event.putInt("come_from", it) }
        event.putString("target_user_id", member?.id)
        ServiceLocator.get(AnalyticsService::class.java)?.report(event)
    }

    /**
     * 设置等待时长
     * @param isTimeOut 是否超时
     * @param callState  是否接通
     */
    private fun setWaitDuration(isTimeOut: Boolean, callState: Boolean) {
        val event = TrackEvent("wait_duration")
        event.putString("chat_scene", "1v1_video")
        event.putString("chat_type", "")
        // A timeout reports a fixed 30 instead of a measured duration.
        if (isTimeOut) {
            event.putInt("wait_duration", 30)
        } else {
            event.putDouble(
                "wait_duration", BigDecimal.valueOf(
                    ((30000 - (cancelTime - System.currentTimeMillis())).toDouble()) / 1000
                ).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
            )
        }
        // callState is true only when onLiveRoomEnter matched the opponent; timeout, refusal and
        // rejection all pass false.
        event.putBoolean("wait_result", callState)
        comefrom?.let { event.putInt("come_from", it) }
        event.putString("target_user_id", member?.id)
        ServiceLocator.get(AnalyticsService::class.java)?.report(event)
    }

    fun bindData(
        source: Int?,
        data: InviteMember?,
        comefrom: Int?,
        userType: Int?,
        requestTime: Long,
        data1: VideoRoom?
    ) {
        this.source = source
        this.comefrom = comefrom
        this.member = data
        this.userType = userType
        // Stored as a deadline rather than a length so that both duration reports can work out the
        // elapsed time from it later.
        this.cancelTime = requestTime + System.currentTimeMillis()
        val iv = mView?.findViewById<ImageView>(R.id.iv_avatar)
        rlFloatOut = mView?.findViewById(R.id.rl_float_out)
        rlFloatIn = mView?.findViewById(R.id.rl_float_in)
        ImageLoader.loadImage(iv, data?.avatar, R.drawable.common_default_avatar_icon, true)
        mView?.findViewById<LinearLayout>(R.id.ll_cancel)
            ?.setOnClickListener(CancelClickListener(userType, this, data1))
        // Uses this view's handler, so removeCallbacks in onDetachedFromWindow can cancel the
        // timeout if the float goes away first.
        postDelayed(mRunnable, requestTime)
    }

    /**
     * states picks one of three background and padding sets. State 2 drops the left padding and
     * state 3 the right one. Any other value leaves the look as it was.
     */
    override fun floatStates(states: Int) {
        when (states) {
            1 -> {
                rlFloatOut?.setBackgroundResource(R.drawable.live_bg_waiting_small_window_7ac1c1c1_v1)
                rlFloatIn?.setBackgroundResource(R.drawable.live_bg_waiting_small_window_f02b2b42_v1)
                rlFloatOut?.setPadding(2.dpToPx(), 2.dpToPx(), 2.dpToPx(), 2.dpToPx())
            }

            2 -> {
                rlFloatOut?.setBackgroundResource(R.drawable.live_bg_waiting_small_window_7ac1c1c1_v2)
                rlFloatIn?.setBackgroundResource(R.drawable.live_bg_waiting_small_window_f02b2b42_v2)
                rlFloatOut?.setPadding(0.dpToPx(), 2.dpToPx(), 2.dpToPx(), 2.dpToPx())
            }

            3 -> {
                rlFloatOut?.setBackgroundResource(R.drawable.live_bg_waiting_small_window_7ac1c1c1)
                rlFloatIn?.setBackgroundResource(R.drawable.live_bg_waiting_small_window_f02b2b42)
                rlFloatOut?.setPadding(2.dpToPx(), 2.dpToPx(), 0.dpToPx(), 2.dpToPx())
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventPoster.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the runnable here keeps a detached float from later recording a timeout or
        // cancelling the call.
        removeCallbacks(mRunnable)
        FloatDragHelper.dismissFloatIfShowing()
        EventPoster.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEnter(event: EventEnterRoom) {
        //此处校验一下
        val inviteMemberId = LiveRoomUtils.findOpponentMember(event.room)?.id
        // An entry for a different opponent is reported as an error and then ignored, so it
        // neither records a wait nor opens a room.
        if (inviteMemberId != member?.id) {
            LiveRepository.reportRoomError(
                event.room.room_id,
                event.room.live_id,
                "different_member_id"
            )
            ApmService.getEventService().track("enter_room_error") {
                put("type", "different_member_id")
                put("liveId", event.room.live_id ?: "")
                put("userId", "${UserManager.currentUser.userInfo.member_id}")
                put("role", "${UserManager.currentUser.userInfo.role}")
            }
            return
        }
        // Both reports read the clock against cancelTime, so the durations are taken at the moment
        // the room is entered.
        setWaitDuration(isTimeOut = false, callState = true)
        setLinkDuration()
        Router.navigate(
            "/live/live_service/start",
            "videoroom" to event.room,
            "traceId" to LiveMonitor.sourceTag,
            "zenraToVideoId" to member?.zenraToVideoId
        )

        FloatDragHelper.dismissFloatIfShowing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomRefuse(msg: EventLoveRoomRefuse) {
        // Refusals meant for other members are ignored.
        if (member?.id != msg.id) {
            return
        }
        if (!TextUtils.isEmpty(msg.content)) {
            ToastUtils.showToast(msg.content)
        }
        setWaitDuration(isTimeOut = false, callState = false)
        FloatDragHelper.dismissFloatIfShowing()
    }

    /**
     * No threadMode is set, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        FloatDragHelper.dismissFloatIfShowing()
    }

    // 触摸事件
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only on release is the float's final x and y handed to FloatDragHelper, so positions
        // during the drag are not passed on.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            FloatDragHelper.onFloatMoveX(x)
            FloatDragHelper.onFloatMoveY(y)
        }
        return super.onTouchEvent(event)
    }

    /**
     * 拒绝通话请求
     */
    fun rejectReqCall(memId: String?, roomId: String?) {
        // The wait is recorded as unanswered before the request, whatever its outcome. sourceTag
        // is cleared and the float dismissed only on success.
        setWaitDuration(false, false)
        LiveRepository.cancelReqLive(memId, 0, roomId) { success, _ ->
            if (success) {
                LiveMonitor.sourceTag = ""
                FloatDragHelper.dismissFloatIfShowing()
            }
        }
    }

}
