/*
 * Draws one seat of the party room and keeps the RTC engine in step when the seat holds the
 * current user. setCallBack must come first: it hands in the RTC service and the tap callback, and
 * until then every engine call is skipped. setSeatItemView applies an op code: 0 seats a member, 1
 * and 20002 empty the seat, 999 redraws, 2 and 3 open and close the mic, and 1004 shows the
 * speaking wave for two seconds. Taps report the member last applied with op 1002. showMember
 * releases any video first, so the container holds at most one TextureView.
 */
package com.zaldanor.evbero.party.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.common.util.CommonUtils2
import app.evbero.binding.PartySeatItemBinding
import app.evbero.live.EvbeRoHelper
import app.event.EventPoster
import app.rtc.constant.ClientRole
import app.util2.AesUtil
import com.core.common.bean.member.Member
import com.core.common.event.party.EventChangeRole
import com.core.common.listeners.NoDoubleClickListener
import com.core.rtc.service.IRtcService
import com.zaldanor.evbero.R

/**
 * One seat of the party room (EvbeRoSeatView's six): the member on it with avatar, name and mic
 * state, their camera picture while cam_status is 1, the speaking wave, and the owner's blur.
 * The op codes are those of the CP room's seat (CpRoomSeatItemView).
 */
class EvbeRoSeatItemView : ConstraintLayout {

    /**
     * Null until setCallBack; every ?. engine call before then does nothing.
     */
    private var mAgoraManager: IRtcService? = null
    private var mCallback: ((data: Any?, opType: Int) -> Unit)? = null
    /**
     * The member a tap reports. It is null after ops 1 and 20002, and replaced by every other op.
     */
    private var mPartyMember: Member? = null
    /**
     * True only while this seat started the local preview, so releasePreview stops the preview
     * only from the seat that started it.
     */
    private var showsLocalPreview = false

    var binding: PartySeatItemBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Runs on the main thread; only STOP_SPEAK_EFFECT is handled, and it stops and hides the wave.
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
    }

    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.party_live_room_seat_item, this, true)
    }

    private fun showMember(member: Member?) {
        val it = binding ?: return
        // Redrawing or reseating first drops the old video view and any local preview, so a member
        // who turned the camera off loses the picture.
        releasePreview()
        // A seat counts as empty for a null member or a member with a null or empty id.
        if (member == null || member.id.isNullOrEmpty()) {
            it.ivDefaultSeat.visibility = View.VISIBLE
            it.avatar.visibility = View.GONE
            it.ivMicSwitch.visibility = View.GONE
            it.ivSeatHome.visibility = View.GONE
            it.waveView.visibility = View.INVISIBLE
            it.tvSeatName.text = CommonUtils2.appContext.getText(R.string.party_cp_on_wheat)
            return
        }
        it.ivDefaultSeat.visibility = View.GONE
        // The home mark shows only for mic_id 1.
        it.ivSeatHome.visibility = if (member.mic_id == 1) View.VISIBLE else View.GONE
        it.tvSeatName.text = member.nickname
        it.avatar.visibility = View.VISIBLE
        it.avatar.showAvatarStatesWithUrl(member.avatar, member.avatar_frame?.static_url, adjustSize = true, sizePercent = 0.8f)
        showMicState(member.mic_status == 1)
        // Video starts only for cam_status 1; otherwise the container stays hidden by
        // releasePreview.
        if (member.cam_status == 1) showVideo(member)
    }

    private fun showMicState(open: Boolean) {
        // With the mic open the icon is hidden, so only the closed image is ever visible.
        binding?.ivMicSwitch?.visibility = if (open) View.GONE else View.VISIBLE
        binding?.ivMicSwitch?.setImageResource(if (open) R.drawable.party_live_ic_mic_open else R.drawable.party_live_ic_mic_close)
    }

    /** The member's camera: the local preview for the user's own seat, their remote stream otherwise. */
    private fun showVideo(member: Member) {
        // Each call adds another TextureView; only the releasePreview in showMember keeps the
        // count at one.
        val container = binding?.videoContainer ?: return
        val view = TextureView(context)
        container.addView(view)
        container.visibility = View.VISIBLE
        if (EvbeRoHelper.isSelf(member)) {
            mAgoraManager?.startLocalPreview(view)
            showsLocalPreview = true
        } else {
            // The remote stream is bound to the id that AesUtil.decodeId returns for member.id.
            mAgoraManager?.setupRemoteVideo(view, null, AesUtil.decodeId(member.id, AesUtil.CryptoKeyType.MEMBER))
        }
    }

    fun releasePreview() {
        if (showsLocalPreview) {
            mAgoraManager?.stopLocalPreview()
            showsLocalPreview = false
        }
        // All video views are removed, and the container is hidden whether or not a preview was
        // running.
        binding?.videoContainer?.removeAllViews()
        binding?.videoContainer?.visibility = View.GONE
    }

    fun showBlur(open: Boolean?) {
        // A null value counts as closed.
        binding?.llBlur?.visibility = if (open == true) View.VISIBLE else View.GONE
    }

    fun setCallBack(agoraManager: IRtcService?, callback: (data: Any?, opType: Int) -> Unit) {
        mAgoraManager = agoraManager
        mCallback = callback
        binding?.let {
            it.rootLayout.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    // An empty seat reports a null member.
                    mCallback?.invoke(mPartyMember, 1002)
                }
            })
            it.waveView.isAutoPlay = false
            it.waveView.color = Color.parseColor("#33FFFFFF")
            it.waveView.speed = 500
            it.waveView.style = Paint.Style.FILL
        }
    }

    fun setSeatItemView(seatType: Int, member: Member?, opType: Int) {
        val it = binding ?: return
        when (opType) {
            0 -> {
                // Only the user's own seat changes the engine: the role becomes PRESENT and
                // EventChangeRole(1) is posted.
                if (EvbeRoHelper.isSelf(member)) {
                    mAgoraManager?.updateClientRoleType(ClientRole.PRESENT)
                    // Local audio is muted unless mic_status is exactly 1, so a null mic_status
                    // joins muted.
                    mAgoraManager?.muteLocalAudioStream(member?.mic_status != 1)
                    EventPoster.post(EventChangeRole(1))
                }
                showMember(member)
            }

            1, 20002 -> {
                if (EvbeRoHelper.isSelf(member)) {
                    // Leaving returns the user's role to AUDIENCE and posts EventChangeRole(2)
                    // before the seat is cleared.
                    mAgoraManager?.updateClientRoleType(ClientRole.AUDIENCE)
                    EventPoster.post(EventChangeRole(2))
                }
                showMember(null)
            }

            // Redraws the member without touching the engine or the role.
            999 -> showMember(member)

            3 -> {
                // Ops 3 and 2 change only the mic icon and, for the user's own seat, local audio;
                // the member is not redrawn.
                if (EvbeRoHelper.isSelf(member)) mAgoraManager?.muteLocalAudioStream(true)
                showMicState(false)
            }

            2 -> {
                if (EvbeRoHelper.isSelf(member)) mAgoraManager?.muteLocalAudioStream(false)
                showMicState(true)
            }

            1004 -> {
                it.waveView.visibility = View.VISIBLE
                it.waveView.start()
                // Dropping the pending stop restarts the two-second window. For example, reports
                // at 0 s and 1.5 s keep the wave until 3.5 s.
                mHandler.removeMessages(STOP_SPEAK_EFFECT)
                mHandler.sendEmptyMessageDelayed(STOP_SPEAK_EFFECT, 2000)
            }
        }
        mPartyMember = if (opType == 1 || opType == 20002) null else member
    }
}
