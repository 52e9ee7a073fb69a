package com.member.common.sensors.listener

import android.view.View
import analytics.AnalyticsService as SensorTracker
import com.core.uikit.emoji.utils.NoDoubleClickListener
import service.ServiceLocator
import x6.SensorEvent

abstract class SensorAppClickListener(
    interval: Long? = 1000,
    extra: String? = null,
    private val title: String,
    private val ele_content: String
) :
    NoDoubleClickListener(interval, extra) {
    /**
     * The tracking event is sent before click(view). If no SensorTracker service is found,
     * tracking is skipped and the click still runs.
     */
    override fun onNoDoubleClick(view: View) {
        ServiceLocator.getService(SensorTracker::class.java)
            ?.track(SensorEvent("$ele_content", title, targetId = getTargetId()))
        click(view)
    }

    abstract fun click(view: View)
    open fun getTargetId(): String? = null
}
