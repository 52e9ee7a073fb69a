/*
 * Base activity that reports page views and time on screen to the analytics service found through
 * ServiceLocator, and tells AsmActivityHelper about construction, resume, pause and destroy.
 * onResume starts the duration event and sends an AppPageView event. onPause sends the duration
 * event with the same $title, so a resume must come before each pause for the duration to make
 * sense. The AutoTrackPage flags and a non-blank getName() decide whether anything is reported.
 */
package com.core.common.container

import androidx.appcompat.app.AppCompatActivity
import com.ralnevan.core.tools.monitor.jobs.activity.AsmActivityHelper
import logging.LoggerProvider as LogPrinterFactory
import autotrack.AutoTrackPage
import java.util.concurrent.TimeUnit
import service.ServiceLocator
import sensor.SensorTrackerImpl
import trackevent.DurationTrackEvent
import track.TrackEvent
import analytics.AnalyticsService as SensorTracker

open class BaseActivity : AppCompatActivity(), AutoTrackPage {

    private val TAG = this::class.java.simpleName
    /**
     * One duration event per activity instance, restarted on each resume and read on each pause;
     * the third argument works out to 1000 milliseconds.
     */
    private val internalDurationEvent = DurationTrackEvent(
        "screen_stay_duration",
        "duration", TimeUnit.SECONDS.toMillis(1)
    )

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    override fun autoTrackExpose() = super<AutoTrackPage>.autoTrackExpose()

    override fun autoTrackExposeDuration() = super<AutoTrackPage>.autoTrackExposeDuration()

    override fun getName() = super<AutoTrackPage>.getName()

    override fun getModuleName() = super<AutoTrackPage>.getModuleName()

    override fun onResume() {
        super.onResume()

        if (autoTrackExposeDuration()) {//非手动埋点才需要统计
            internalDurationEvent.start()
        }
        if (autoTrackExpose()) {
            // Page views are skipped when the name is null or blank; if no tracker is registered,
            // the safe call drops the event.
            if (!getName().isNullOrBlank()) {
                val sensorTracker: SensorTracker? = ServiceLocator.get(SensorTrackerImpl::class.java)
                sensorTracker?.track(TrackEvent("AppPageView").also { it.putProperty("\$title", getName()) })
            }
        }
        AsmActivityHelper.recordAtOnResume(this)
    }

    override fun onPause() {
        super.onPause()

        // Unlike onResume, the timer starts even for an unnamed page, but the duration is sent
        // only when a name exists.
        if (autoTrackExposeDuration() && !getName().isNullOrBlank()) {
            val sensorTracker: SensorTracker? = ServiceLocator.get(SensorTrackerImpl::class.java)
            sensorTracker?.track(
                internalDurationEvent.toTrackEvent()
                    .also { it.putProperty("\$title", getName()) }
            )
            LogPrinterFactory.get().i(
                TAG, "onPause :: track expose duration(BaseActivity) : " +
                        "duration = ${internalDurationEvent.durationSeconds()}s"
            )
        }
        AsmActivityHelper.recordAtOnPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        AsmActivityHelper.recordAtOnDestroy(this)
    }

}
