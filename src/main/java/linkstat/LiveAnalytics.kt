package linkstat

import analytics.AnalyticsService
import service.ServiceLocator
import track.TrackEvent

/** Reports the start of a call (its type, how it came about, the match filter and the user's side). */
object LiveAnalytics {
    fun report(
        liveType: String, timerType: String, matchType: String, interactionType: String,
        targetUserId: String?, comeFrom: Int?, videoId: String?, targetMemberId: String?,
    ) {
        val event = TrackEvent("live_start")
            .putString("live_type", liveType)
            .putString("timer_type", timerType)
            .putString("match_type", matchType)
            .putString("interaction_type", interactionType)
            .putString("target_user_id", targetUserId)
            .putInt("come_from", comeFrom)
            .putString("video_id", videoId)
            .putString("target_member_id", targetMemberId)
        ServiceLocator.getService(AnalyticsService::class.java)?.track(event)
    }
}
