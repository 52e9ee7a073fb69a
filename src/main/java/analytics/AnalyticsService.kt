package analytics

import track.TrackEvent

/**
 * Sends analytics events. Registered in service.ServiceLocator; where none is registered,
 * callers drop their events.
 */
interface AnalyticsService {
    fun track(event: TrackEvent)

    companion object {
        /** Whether the page tracker (sensor.SensorTrackerImpl) records. */
        @Volatile
        private var on = true

        val enabled: Boolean get() = on

        fun setEnabled(enabled: Boolean) {
            on = enabled
        }
    }
}
