package sensor

import analytics.AnalyticsService
import logging.Logger2
import track.TrackEvent

/**
 * Tracker for page views and stay durations; writes each event to the analytics log.
 */
class SensorTrackerImpl : AnalyticsService {
    override fun track(event: TrackEvent) {
        if (!AnalyticsService.enabled) return
        Logger2.create("analytics").i("SensorTracker", "track :: $event")
    }
}
