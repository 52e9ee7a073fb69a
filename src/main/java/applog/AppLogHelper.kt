package applog

import analytics.AnalyticsService
import service.ServiceLocator
import track.TrackEvent

/**
 * Reports account milestones for install attribution: the events go to the app's analytics
 * service (nothing is sent when none is registered).
 */
object AppLogHelper {
    /** A new member finished registration. */
    fun reportRegister(memberId: String) {
        ServiceLocator.get(AnalyticsService::class.java)?.track(TrackEvent("register").put("member_id", memberId))
    }
}
