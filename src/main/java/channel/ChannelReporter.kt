package channel

import analytics.AnalyticsService
import service.ServiceLocator
import track.TrackEvent

/**
 * Tells the install channel which member the install became: the event goes to the app's
 * analytics service (nothing is sent when none is registered).
 */
object ChannelReporter {
    fun uploadMemberId(memberId: String) {
        ServiceLocator.get(AnalyticsService::class.java)?.track(TrackEvent("channel_member").put("member_id", memberId))
    }
}
