/*
 * Shows an incoming call card with a 30-second countdown and a ringtone. An EventEvbeRoCall event
 * fills the card from its message and starts ticks on a main-looper Handler. The card closes on
 * timeout, on a matching refuse event, or through its buttons. `hideCallView` reports accept or
 * reject to LiveRepository using the stored `curMsg`. `initView` must be called before the buttons
 * respond.
 */
package com.zaldanor.evbero.view.call

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.core.common.event.NorviTraAcceptCloseEvent
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.garsavo.bean.IMCustomMsg
import com.garsavo.event.EventLoveRoomRefuse
import com.garsavo.event.EventEvbeRoCall
import databinding.PartyLiveRoomCallBinding
import app.event.EventPoster
import app.imageload.ImageLoader
import app.live.api.LiveRepository
import live.monitor.LiveMonitor
import permission.CoroutineHelper
import permission.LoginSource
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import stack.ActivityStack
import v4.StringUtils
import user.UserManager
import app.common.util.CommonUtils2
import app.common.util.ImageSpanHelper
import app.common.util.ToastUtils

class LiveRoomCallView : ConstraintLayout {
    /**
     * Each CALL_TIME message shows the remaining seconds and schedules the next one 1 second
     * later, then decrements. From 30, the texts "30S" down to "1S" appear, and on the next tick
     * an empty text is shown and the card hides.
     */
    private val mHandler =
        Handler(Looper.getMainLooper(), Handler.Callback {
            if (it.what == CALL_TIME) {
                val seconds = if (waitingTime <= 0) "" else "${waitingTime}S"
                binding?.tvCountdown?.text = seconds
                if (waitingTime > 0) {
                    setWaitingTime(1000)
                    waitingTime--
                } else {
                    hideCallView()
                }
            }
            true
        })
    /**
     * Reset to 30 for each call that is shown.
     */
    var waitingTime = 30
    var binding: PartyLiveRoomCallBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.party_live_room_call,
                this,
                true
            )
    }

    fun initView() {
        binding?.apply {
            btnAccept.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Accepting waits for login access. If access is refused, the card stays open
                    // and the countdown keeps running.
                    CoroutineHelper.requestAccess(context, LoginSource.current(), 17) { isLogined, _ -> if (isLogined) hideCallView(1) }
                }
            })

            btnRefuse.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    hideCallView(2)
                }
            })

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventPoster.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventPoster.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomRefuse(event: EventLoveRoomRefuse) {
        // Refusals for a different invite are ignored.
        if (curMsg?.love_invite_member?.id != event.id) {
            return
        }
        // The live id is compared only when the current message has one. A mismatch is logged and
        // ignored, and the card stays open.
        if (!StringUtils.isEmpty(curMsg?.live_id)) {
            if (curMsg?.live_id != event.liveId) {
                LiveMonitor.logMonitor(
                    "refuse_error",
                    curMsg?.live_id,
                    curMsg?.love_invite_member?.member_id,
                    scene = "call_view"
                )
                return
            }
        }
        hideCallView()
        if (!TextUtils.isEmpty(event.content)) {
            ToastUtils.show(event.content)
        }
    }


    var curMsg: IMCustomMsg? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showFloatCallView(event: EventEvbeRoCall) {
        binding?.let {
            // While a card is showing, new call events are dropped and the first call keeps the
            // card.
            if (it.clCall.visibility == View.VISIBLE) {
                return
            }
        }

        waitingTime = 30
        // A delay of 0 shows "30S" at once.
        setWaitingTime(0L)

        // Set to true while the card is shown. `hideCallView` sets it back to false.
        LiveMonitor.setInIdle(true)
        binding?.apply {
            ActivityStack.startRing(true, longArrayOf(500, 300, 1000, 1000))
            clCall.visibility = View.VISIBLE
            curMsg = event.msg
            event.msg.love_invite_member?.apply {
                ImageLoader.loadImage(ivAvatar, this.avatar)

                tvNickname.text = this.nickname
                // Only anchors see the price, built as the price label, a 12×12 coin icon, the
                // income, "/" and the minute label. For example, an income of 60 gives
                // "label·icon60/min".
                if (UserManager.getInstance().getUser().isAnchor) {
                    try {
                        val builder = SpannableStringBuilder()
                        builder.append(
                            CommonUtils2.getAppContext().getString(R.string.party_live_call_price)
                        )
                        builder.append(
                            ImageSpanHelper.createIconSpannable(
                                CommonUtils2.getAppContext(),
                                R.drawable.live_ic_coin_sixty, 12, 12
                            )
                        )
                        // A null income adds an empty string.
                        builder.append(event.msg.love_room?.video_income?.toString().orEmpty())
                        builder.append("/")
                        builder.append(CommonUtils2.getAppContext().getString(R.string.live_min))
                        tvPrice.setMovementMethod(LinkMovementMethod.getInstance())
                        tvPrice.setText(builder, TextView.BufferType.SPANNABLE)
                    } catch (_: Exception) {
                    }
                    tvPrice.visibility = View.VISIBLE
                    tvNickname.gravity = (Gravity.BOTTOM)
                } else {
                    tvPrice.visibility = View.GONE
                    tvNickname.gravity = (Gravity.CENTER_VERTICAL)
                }
            }
        }
    }

    private fun setWaitingTime(delay: Long) {

        mHandler.sendEmptyMessageDelayed(CALL_TIME, delay)
    }

    /**
     * A null `cancel` (timeout or refuse event) only closes the card, 1 accepts and 2 rejects.
     * Each path stops the ring, clears idle, hides the card and drops pending ticks, so the
     * countdown stops.
     */
    fun hideCallView(cancel: Int? = null) {
        ActivityStack.stopRing()
        LiveMonitor.setInIdle(false)
        binding?.clCall?.visibility = View.GONE
        mHandler.removeMessages(CALL_TIME)
        when (cancel) {
            1 -> {
                //接受
                EventPoster.post(NorviTraAcceptCloseEvent(3))
                LiveRepository.acceptInvite(
                    0,
                    1,
                    curMsg?.love_invite_member?.id,
                    curMsg?.come_from,
                    traceId = curMsg?.trace_id,
                    liveId = curMsg?.live_id,
                    acceptCallback = { isSuccess, room, error ->
                        if (isSuccess && room != null) {
                            // Navigation happens only when the accept succeeds and returns a room.
                            ActivityStack.onCallAccepted(0, curMsg?.come_from, 1)
                            Router.navigate(
                                "/live/live_service/start",
                                "videoroom" to room, "traceId" to curMsg?.trace_id
                            )
                        }
                    }
                )
            }

            2 -> {
                //拒绝
                LiveRepository.rejectInvite(
                    0,
                    curMsg?.come_from,
                    curMsg?.love_invite_member?.id,
                    curMsg?.trace_id,
                    curMsg?.live_id,
                    callback = { _, _, _ -> }
                )
            }
        }
    }

    companion object {
        const val TAG = "EvbeRoCallView"
        /**
         * The message code the countdown Handler uses and `hideCallView` removes.
         */
        const val CALL_TIME = 100
    }
}
