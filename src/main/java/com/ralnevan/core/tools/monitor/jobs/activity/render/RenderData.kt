package com.ralnevan.core.tools.monitor.jobs.activity.render

/**
 * The time from an activity's creation to its first resume, in ms.
 */
class RenderData {
    var recordTime = System.currentTimeMillis()
    var activityName: String? = null
    var renderCost = 0L
}
