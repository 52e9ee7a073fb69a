package analytics

/**
 * Reports analytics events built by the pages (duration, result, source ...).
 */
interface AnalyticsReporter : TrackListener {
    fun report(event: Any?)
}
