package duration

import track.TrackEvent
import trackevent.DurationTrackEvent

/**
 * How long a call took to connect after it rang, by the way the call came in (sceneEntrance) and
 * the stretch measured (waitType).
 */
class LinkDurationEvent(name: String, sceneEntrance: String, waitType: String) :
    DurationTrackEvent(name, "chat_link_wait_duration", 1000L) {

    init {
        put("chat_scene", "1v1_video")
        put("scene_entrance", sceneEntrance)
        put("chat_link_wait_type", waitType)
    }

    fun setComeFrom(comeFrom: Int?) = apply { put("come_from", comeFrom) }

    /** The member the call connected with. */
    fun setResult(targetId: String?) = apply { put("target_user_id", targetId) }

    fun build(): TrackEvent = toTrackEvent()
}
