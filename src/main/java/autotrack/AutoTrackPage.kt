package autotrack

/**
 * A page that the app tracks by itself: page views on resume and stay durations on pause,
 * under the page's name.
 */
interface AutoTrackPage {
    fun autoTrackExpose(): Boolean = true
    fun autoTrackExposeDuration(): Boolean = true
    fun getName(): String? = null
    fun getModuleName(): String? = null
}
