package config

import tracker.DefaultTracker
import tracker.Tracker

/**
 * One tracker instance serves the whole process.
 */
object SdkHolder {
    private val config = Config()
    private val tracker: Tracker = DefaultTracker()
    fun getTracker() = tracker

    data class Config(var debug: Boolean = false)
}
