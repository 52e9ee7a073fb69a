package analytics

import service.ServiceLocator
import track.TrackEvent

/** Events the server asks the app to report (IM "firebase report"): its type and its parameters. */
object FirebaseTrack {
    fun report(type: String?, params: Map<String, Any?>?) {
        if (type.isNullOrEmpty()) return
        val event = TrackEvent(type)
        params?.forEach { (key, value) -> event.put(key, value) }
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }
}
