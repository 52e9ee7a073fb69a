package linkstat

import track.TrackEvent

/**
 * Times one step of a call's link (e.g. "link_to_frame": from entering the room to the first
 * remote frame): start() marks the beginning, build() makes the event with the elapsed milliseconds.
 */
class LinkDurationEvent(private val name: String, private val inviteType: String?, private val step: String) {
    private var startTime = 0L
    private var comeFrom: Int? = null
    private var targetId: String? = null
    private var activeStatus: String? = null
    private var targetMemberId: String? = null

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun setComeFrom(comeFrom: Int?) = apply { this.comeFrom = comeFrom }

    fun setTargetId(targetId: String?) = apply { this.targetId = targetId }

    fun setActiveStatus(activeStatus: String?) = apply { this.activeStatus = activeStatus }

    fun setTargetMemberId(targetMemberId: String?) = apply { this.targetMemberId = targetMemberId }

    fun build(): TrackEvent = TrackEvent(name)
        .putString("invite_type", inviteType)
        .putString("step", step)
        .putLong("duration", System.currentTimeMillis() - startTime)
        .putInt("come_from", comeFrom)
        .putString("target_user_id", targetId)
        .putString("active_status", activeStatus)
        .putString("target_member_id", targetMemberId)
}
