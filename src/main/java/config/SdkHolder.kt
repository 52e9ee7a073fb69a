/*
 * Holds one analytics tracker for the whole process, created as the sensor implementation when the
 * object is first accessed.
 */
package config

import sensor.SensorTrackerImpl as DefaultTracker
import analytics.AnalyticsService as Tracker

object SdkHolder {
    private val config = Config()
    private val tracker: Tracker = DefaultTracker()
    fun getTracker() = tracker

    data class Config(var debug: Boolean = false)
}
