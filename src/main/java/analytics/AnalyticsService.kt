package analytics

import track.TrackEvent

/**
 * Sends analytics events. Registered in service.ServiceLocator; where none is registered,
 * callers drop their events.
 */
interface AnalyticsService {
    fun track(event: TrackEvent)
}
