package com.core.rtc.service

import android.view.TextureView
import app.rtc.constant.ClientRole
import app.rtc.engine.RtcEngine2
import app.rtc.engine.RtcEventCallback
import com.core.rtc.config.VideoEncoderConfig
import rtcconfig.LiveMode
import java.io.File

/**
 * The RTC service calls and rooms share (com.core.rtc.RtcService): the engine's operations, the
 * channel state, the listeners of its events, and the joins of a 1v1 call, a CP room and a party room.
 */
interface IRtcService : RtcEngine2 {

    /** The current channel was joined (the engine reported success) and not left since. */
    val channelJoined: Boolean

    /** A 1v1 call channel was joined (joinVideoCall) and not left since. */
    val isJoinChannelInvoked: Boolean

    /** A party or CP room channel was joined and not left since. */
    val isJoinPartyInvoked: Boolean

    /** The folder of the engine's log file. */
    val logDir: File?

    fun registerEventHandler(handler: RtcEventCallback)

    fun unRegisterEventHandler(handler: RtcEventCallback)

    fun setLiveMode(mode: LiveMode)

    /** The number of faces the beauty processor tracks in the camera picture. */
    fun fuIsTracking(): Int

    /** Joins a 1v1 call's channel as a broadcaster with camera and microphone. */
    fun joinVideoCall(token: String?, channelId: String?, uid: Int, config: VideoEncoderConfig?)

    /** Joins a CP room's voice channel; only a PRESENT member publishes the microphone. */
    fun joinCpRoom(token: String?, channelId: String?, role: ClientRole)

    /** Joins a party room's channel; holder publishes the camera, speaker the microphone. */
    fun joinEvbeRo(
        token: String?, channelId: String?, role: ClientRole,
        holder: Boolean, speaker: Boolean, config: VideoEncoderConfig?,
    )

    fun playEffect(soundId: Int, filePath: String?, loopCount: Int, publish: Boolean): Int

    /** Shows the camera picture in view before any channel is joined (anchor preview). */
    fun startLocalPreview(view: TextureView)

    fun stopLocalPreview()

    /** Checks the network before a call and updates network.NetworkState. */
    fun startLastmileProbeTest()
}
