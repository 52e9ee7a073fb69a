package duration

import track.TrackEvent
import trackevent.DurationTrackEvent

/** How long a member waited on a match page (scene) and whether the wait ended in a call room. */
class WaitDurationEvent(name: String, scene: String) : DurationTrackEvent(name, "wait_duration", 1000L) {

    init {
        put("chat_scene", scene)
    }

    fun setComefrom(comeFrom: Int?) = apply { put("come_from", comeFrom) }

    fun setEnterRoom(enterRoom: Boolean) = apply { put("wait_result", enterRoom) }

    fun setUserId(userId: String?) = apply { put("target_user_id", userId) }

    fun setLiveId(liveId: String?) = apply { put("live_id", liveId) }

    fun setMatchMode(mode: String?) = apply { put("match_mode", mode) }

    fun build(): TrackEvent = toTrackEvent()
}
