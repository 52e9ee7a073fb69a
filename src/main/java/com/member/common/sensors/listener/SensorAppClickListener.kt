/*
 * Click listener that first sends an $AppClick tracking event with the title, element content and
 * getTargetId, then hands the view to the subclass's click; interval and extra go to
 * NoDoubleClickListener unchanged.
 */
package com.member.common.sensors.listener

import android.view.View
import analytics.AnalyticsService as SensorTracker
import com.core.uikit.emoji.utils.NoDoubleClickListener
import service.ServiceLocator
import track.TrackEvent

abstract class SensorAppClickListener(
    interval: Long? = 1000,
    extra: String? = null,
    private val title: String,
    private val ele_content: String
) :
    NoDoubleClickListener(interval, extra) {
    override fun onNoDoubleClick(view: View) {
        // If no tracker service is returned, the safe call skips tracking but click still runs.
        ServiceLocator.getService(SensorTracker::class.java)
            ?.track(
                TrackEvent("\$AppClick").put("\$element_content", ele_content).put("\$title", title)
                    .put("target_id", getTargetId())
            )
        click(view)
    }

    abstract fun click(view: View)
    open fun getTargetId(): String? = null
}
