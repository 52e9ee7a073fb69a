package com.ralnevan.core.tools.monitor.jobs.activity

/**
 * The page on screen, as the activity callbacks report it.
 */
object AsmActivityHelper {
    @Volatile
    var currentShownActivityName: String? = null

    @Volatile
    var currentShownFragmentName: String? = null
}
