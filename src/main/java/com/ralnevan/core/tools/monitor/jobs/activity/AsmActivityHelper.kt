package com.ralnevan.core.tools.monitor.jobs.activity

/**
 * The page on screen and the app's start times, as the lifecycle callbacks report them.
 */
object AsmActivityHelper {
    @Volatile
    var currentShownActivityName: String? = null

    @Volatile
    var currentShownFragmentName: String? = null

    /** When the app started (elapsed realtime, and wall clock) and ran Application.onCreate. */
    var appStartAt = 0L
    var appStartTimestamp = 0L
    var appOnCreateStart = 0L
    var appOnCreateEnd = 0L
}
