package com.ralnevan.core.tools.monitor.jobs.activity.startup2

/**
 * One app start: its kind (initial, cold or warn), the first page shown, and the times from the
 * app's start to each step, in ms.
 */
class StartupData2 {
    var recordTime = System.currentTimeMillis()
    var start_type: String? = null
    var firstShownActivity: String? = null
    var stack: String? = null
    var cost = 0L
    var applicationStartAt = 0L
    var applicationOnCreateStartAt = 0L
    var applicationOnCreateEndAt = 0L
    var applicationEndAt = 0L
    var launchActivityStartAt = 0L
    var launchActivityRenderStartAt = 0L
    var firstScreenAt = 0L
    var functionMap: String? = null
}
