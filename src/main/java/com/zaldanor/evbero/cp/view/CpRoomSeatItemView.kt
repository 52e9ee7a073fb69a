/*
 * A voice-room seat tile: the view inflates a data-bound layout, draws an empty or occupied seat
 * sized by seat type, and reacts to numeric seat operation codes. setCallBack should run first,
 * because it stores the RTC service and the tap callback, wires the click listener and configures
 * the wave. setSeatItemView then sends each code to RTC role or mute changes for the local user
 * and to showMember for redrawing. The member last passed in is kept and handed to the callback on
 * tap. A main-looper Handler hides the speaking wave 2000 ms after the latest speak event.
 */
package com.zaldanor.evbero.cp.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.common.util.CommonUtils2
import app.event.EventPoster
import app.evbero.live.EvbeRoHelper
import com.core.common.bean.member.Member
import com.core.common.event.party.EventChangeRole
import com.core.common.listeners.NoDoubleClickListener
import com.core.rtc.service.IRtcService
import com.zaldanor.evbero.R
import svga.SvgaPathResolver
import app.rtc.constant.ClientRole
import screen.ScreenUtils
import app.evbero.binding.PartySeatBaseBinding
import v4.StringUtils

/**
 * 麦位item view
 */

class CpRoomSeatItemView : ConstraintLayout {

    /**
     * Set only by setCallBack; every RTC call is null-safe, so before that call the opType codes
     * change only the UI.
     */
    private var mAgoraManager: IRtcService? = null
    /**
     * Invoked with (mPartyMember, 1002) on a debounced tap of the seat container.
     */
    private var mCallback: ((data: Any?, opType: Int) -> Unit)? = null

    /**
     * Assigned in init from both constructors; all uses go through ?. so a null binding turns
     * every method into a no-op.
     */
    var binding: PartySeatBaseBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Updated at the end of each setSeatItemView call (when binding exists), and set to null for
     * codes 1 and 20002, so a tap on a vacated seat passes null.
     */
    private var mPartyMember: Member? = null
    /**
     * The STOP_SPEAK_EFFECT message stops and hides waveView on the main thread; returning true
     * marks the message as handled.
     */
    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == STOP_SPEAK_EFFECT) {
            binding?.waveView?.stop()
            binding?.waveView?.visibility = View.INVISIBLE
        }
        return@Handler true
    }

    companion object {
        const val STOP_SPEAK_EFFECT = 100
        const val TAG = "EvbeRoSeatItemView"
    }

    private fun init(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.party_cp_room_seat_item, this, true)
    }

    /**
     * Types 2 and 3 get the larger sizes (seat icon 68 vs 48 dp, avatar 80 vs 60, wave 92 vs 72,
     * mic icon 25 vs 20); these are set before the empty check, so empty and occupied seats share
     * them.
     */
    private fun showMember(
        member: Member?,
        seatType: Int
    ) {
        binding?.let {
            it.ivSeat.layoutParams?.apply {
                width =
                    ScreenUtils.dp2px(if (seatType == 2 || seatType == 3) 68f else 48f)
                height =
                    ScreenUtils.dp2px(if (seatType == 2 || seatType == 3) 68f else 48f)
            }

            it.avatarView.layoutParams?.apply {
                width =
                    ScreenUtils.dp2px(if (seatType == 2 || seatType == 3) 80f else 60f)
                height =
                    ScreenUtils.dp2px(if (seatType == 2 || seatType == 3) 80f else 60f)
            }

            it.waveView.layoutParams?.apply {
                width =
                    ScreenUtils.dp2px(if (seatType == 2 || seatType == 3) 92f else 72f)
                height =
                    ScreenUtils.dp2px(if (seatType == 2 || seatType == 3) 92f else 72f)
            }

            it.ivMicStatus.layoutParams?.apply {
                width =
                    ScreenUtils.dp2px(if (seatType == 2 || seatType == 3) 25f else 20f)
                height =
                    ScreenUtils.dp2px(if (seatType == 2 || seatType == 3) 25f else 20f)
            }
            // Empty seat: type 1 hides the text, type 2 shows the male seat icon, type 3 the
            // female icon, and any other type the default icon, each of the last three with the
            // waiting-for-seat text.
            if (member == null || StringUtils.isEmpty(member.id)) {
                it.hostFlag.visibility = View.GONE
                //当前位置无人，默认显示麦位图标资源
                it.ivSeat.visibility = View.VISIBLE
                it.tvNickname.visibility = View.VISIBLE
                when (seatType) {
                    1 -> {
                        it.tvNickname.visibility = View.GONE
                    }

                    2, 3 -> {
                        if (seatType == 2) {
                            it.ivSeat.setImageResource(R.drawable.party_cp_ic_male_seat)
                        } else {
                            it.ivSeat.setImageResource(R.drawable.party_cp_ic_female_seat)
                        }
                        //等待上麦
                        it.tvNickname.text = CommonUtils2.appContext.getText(R.string.party_cp_on_wheat)
                    }

                    else -> {
                        it.ivSeat.setImageResource(R.drawable.party_cp_ic_default_seat)
                        //等待上麦
                        it.tvNickname.text = CommonUtils2.appContext.getText(R.string.party_cp_on_wheat)
                    }
                }

                it.avatarView.visibility = View.GONE
                it.ivMicStatus.visibility = View.GONE
                it.waveView.visibility = View.INVISIBLE
                // Returning here skips the avatar, nickname and mic drawing below.
                return
            }

            it.ivSeat.visibility = View.INVISIBLE
            // mic_id 1 shows hostFlag in place of the nickname.
            if (member.mic_id == 1) {
                it.hostFlag.visibility = View.VISIBLE
                it.tvNickname.visibility = View.GONE
            } else {
                it.hostFlag.visibility = View.GONE
                it.tvNickname.visibility = View.VISIBLE
                it.tvNickname.text = member.nickname
            }

            //加载头像框和头像
            it.avatarView.visibility = View.VISIBLE
            // With a non-empty dynamic_url, the path resolved from "svga_res/" plus that url goes
            // with the static frame; a null or empty url falls back to the static-only call, both
            // at 0.8 size.
            if (member.avatar_frame?.dynamic_url?.isEmpty() == false) {
                SvgaPathResolver.resolve(
                    CommonUtils2.appContext,
                    "svga_res/${member.avatar_frame?.dynamic_url}"
                ).let { path ->
                    it.avatarView.showAvatarWithUrl(
                        member.avatar,
                        member.avatar_frame?.static_url,
                        path,
                        adjustSize = true,
                        sizePercent = 0.8f
                    )
                }
            } else {
                it.avatarView.showAvatarStatesWithUrl(
                    member.avatar,
                    member.avatar_frame?.static_url,
                    adjustSize = true,
                    sizePercent = 0.8f
                )
            }

            // mic_status 1 hides the icon; any other value shows the closed-mic icon.
            if (member.mic_status == 1) {
                it.ivMicStatus.visibility = View.GONE
                it.ivMicStatus.setImageResource(R.drawable.party_live_ic_mic_open)
            } else {
                it.ivMicStatus.visibility = View.VISIBLE
                it.ivMicStatus.setImageResource(R.drawable.party_live_ic_mic_close)
            }
            // Each redraw hides the wave; only opType 1004 shows it.
            it.waveView.visibility = View.INVISIBLE
        }
    }

    fun setCallBack(agoraManager: IRtcService?, callback: (data: Any?, opType: Int) -> Unit) {
        mAgoraManager = agoraManager
        mCallback = callback
        binding?.let {
            it.seatContainer.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    mCallback?.invoke(
                        mPartyMember,
                        1002
                    )
                }

            })
            // The wave is configured here rather than in init, so a 1004 event before setCallBack
            // uses the layout's defaults.
            it.waveView.isAutoPlay = false//设置声波是否自动播放
            it.waveView.color = Color.parseColor("#33FFFFFF")//设置声波的颜色
            it.waveView.speed = 500//设置声波的传播速度
            it.waveView.style = Paint.Style.FILL//设置声波的画笔效果
        }
    }


    /**
     * Only codes 0, 1, 2, 3, 999, 1004 and 20002 act; any other code just stores member.
     */
    fun setSeatItemView(seatType: Int, member: Member?, opType: Int) {
        binding?.let {
            when (opType) {
                0 -> {
                    // For the local user, switches to PRESENT, mutes unless mic_status is 1, and
                    // posts EventChangeRole(1) before drawing.
                    if (EvbeRoHelper.isSelf(member)) {
                        mAgoraManager?.updateClientRoleType(ClientRole.PRESENT)
                        mAgoraManager?.muteLocalAudioStream(!(member?.mic_status == 1))
                        EventPoster.post(EventChangeRole(1))
                    }
                    showMember(member, seatType)
                }

                // For the local user, switches to AUDIENCE and posts EventChangeRole(2); the seat
                // is then drawn empty whatever member was passed.
                1, 20002 -> {
                    if (EvbeRoHelper.isSelf(member)) {
                        mAgoraManager?.updateClientRoleType(ClientRole.AUDIENCE)
                        EventPoster.post(EventChangeRole(2))
                    }
                    showMember(null, seatType)
                }

                // Redraw only, with no RTC or event side effects.
                999 -> {
                    showMember(member, seatType)
                }

                // Changes only the mic icon and local mute; nickname and avatar are left as drawn.
                3 -> {
                    if (EvbeRoHelper.isSelf(member)) {
                        mAgoraManager?.muteLocalAudioStream(true)
                    }
                    //处于闭麦状态
                    it.ivMicStatus.visibility = View.VISIBLE
                    it.ivMicStatus.setImageResource(R.drawable.party_live_ic_mic_close)
                }

                // Unmutes the local user and hides the mic icon without redrawing the seat.
                2 -> {
                    if (EvbeRoHelper.isSelf(member)) {
                        mAgoraManager?.muteLocalAudioStream(false)
                    }
                    //处于开麦状态
                    it.ivMicStatus.visibility = View.GONE
                }

                1004 -> {
                    it.waveView.visibility = View.VISIBLE
                    it.waveView.start()
                    // Removing the pending stop before re-sending restarts the timer: speak events
                    // at 0 and 1500 ms hide the wave at 3500 ms.
                    mHandler.removeMessages(STOP_SPEAK_EFFECT)
                    mHandler.sendEmptyMessageDelayed(STOP_SPEAK_EFFECT, 2000)
                }
            }
            // Codes 1 and 20002 clear the stored member, matching the empty seat drawn for them.
            mPartyMember = if (opType == 1 || opType == 20002) null else member
        }
    }


}
