package app.analytics

/** Settings of the analytics SDK, filled by the start-up (UserTracker). */
class AnalyticsConfig {
    internal var debug = false
    internal var version = ""

    fun setDebugMode(debug: Boolean) {
        this.debug = debug
    }

    fun setAppVersion(version: String) {
        this.version = version
    }
}
