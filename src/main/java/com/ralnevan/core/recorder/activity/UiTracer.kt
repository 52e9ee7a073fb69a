/*
 * Reports each activity's first render cost to the monitor pipeline at most once per process.
 * Activities the render config does not enable are ignored. Only positive costs are turned into
 * RenderData and handed to MonitorManager.
 */
package com.ralnevan.core.recorder.activity

import com.ralnevan.core.ApmService
import com.ralnevan.core.logger
import com.ralnevan.core.tools.monitor.MonitorManager
import com.ralnevan.core.tools.monitor.jobs.activity.render.RenderData

object UiTracer {

    private val TAG = UiTracer::class.java.simpleName

    private val renderedSet = HashSet<String>()

    fun traceDrawn(record: ActivityRecord) {
        if (!ApmService.config.collect.renderConfig.isEnableRecord(record.activityName)) {
            return
        }
        if (renderedSet.contains(record.activityName)) {
            logger.v(TAG, "reportDrawn :: activity = ${record.activityName}, duplicate, skipped")
            return
        }
        // The name is stored even when the cost is not positive, so a failed measurement is never
        // retried on a later draw.
        renderedSet.add(record.activityName)
        val cost = record.getRenderCost()
        if (cost > 0) {
            val renderData = RenderData()
            renderData.activityName = record.activityName
            renderData.renderCost = cost
            MonitorManager.arrangeData(renderData)
            logger.i(TAG, "reportDrawn :: activity = ${record.activityName}, cost = $cost")
        } else {
            logger.e(TAG, "reportDrawn :: activity = ${record.activityName}, error, unable to get render cost")
        }
    }

}
