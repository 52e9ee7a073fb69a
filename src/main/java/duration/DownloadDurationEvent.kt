package duration

import track.TrackEvent
import trackevent.DurationTrackEvent

/**
 * How long the partner's video took to download before a call room opens, and how it ended
 * ("true", "false", or why it stopped), for the call's room and partner.
 */
class DownloadDurationEvent(name: String) : DurationTrackEvent(name, "download_duration", 1000L) {

    /** Milliseconds since [start]. */
    val duration: Long get() = timer.elapsedMillis

    fun setResult(result: String?) = apply { put("result", result) }

    fun setRoomId(liveId: String?) = apply { put("live_id", liveId) }

    fun setMemberId(memberId: String?) = apply { put("target_user_id", memberId) }

    fun build(): TrackEvent = toTrackEvent()
}
