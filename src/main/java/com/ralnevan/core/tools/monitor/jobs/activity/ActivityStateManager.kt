/*
 * Registers for activity lifecycle callbacks once per Application and sets AsmActivityHelper's
 * start times from the clocks at that moment. Each callback passes its step on to
 * ActivityRecorder. Init, create, resume, pause and destroy go through recordUnhooked, which skips
 * activities whose recordAt hooks already report those steps. Start and stop go straight to the
 * recorder. Resume and pause also keep the shown activity's class name current.
 */
package com.ralnevan.core.tools.monitor.jobs.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.ralnevan.core.recorder.activity.ActivityOps
import com.ralnevan.core.recorder.activity.ActivityRecorder

/**
 * Follows the app's activities: the page on screen for the monitors, and each lifecycle step for
 * ActivityRecorder (start-up and render times). Registering marks the app's start.
 */
object ActivityStateManager : Application.ActivityLifecycleCallbacks {
    private var registeredApp: Application? = null

    fun register(context: Context) {
        val app = context.applicationContext as Application
        // A repeated call with the same application returns here, so the callbacks are not added
        // twice and the start times are not reset.
        if (registeredApp === app) return
        registeredApp = app
        AsmActivityHelper.appStartAt = SystemClock.elapsedRealtime()
        AsmActivityHelper.appStartTimestamp = System.currentTimeMillis()
        // The onCreate start and end both begin at appStartAt, an elapsedRealtime value, not the
        // wall-clock timestamp.
        AsmActivityHelper.appOnCreateStart = AsmActivityHelper.appStartAt
        AsmActivityHelper.appOnCreateEnd = AsmActivityHelper.appStartAt
        app.registerActivityLifecycleCallbacks(this)
    }

    /** Records a step once APM has started (register ran). */
    fun record(activity: Activity, op: ActivityOps) {
        // Steps reported before register has run, whether from the hooks or from a callback, are
        // dropped here.
        if (registeredApp != null) ActivityRecorder.record(activity, op)
    }

    private fun recordUnhooked(activity: Activity, op: ActivityOps) {
        // An activity that recordAtConstructor added to the set is left to its own hooks, so its
        // step is not recorded twice.
        if (activity !in AsmActivityHelper.hookedActivities) record(activity, op)
    }

    override fun onActivityResumed(activity: Activity) {
        AsmActivityHelper.currentShownActivityName = activity.javaClass.name
        recordUnhooked(activity, ActivityOps.RESUME)
    }

    override fun onActivityPaused(activity: Activity) {
        // The name is cleared only if this activity is still the shown one; if another activity
        // has already resumed, its name stays.
        if (AsmActivityHelper.currentShownActivityName == activity.javaClass.name) {
            AsmActivityHelper.currentShownActivityName = null
        }
        recordUnhooked(activity, ActivityOps.PAUSE)
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        recordUnhooked(activity, ActivityOps.INIT)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        recordUnhooked(activity, ActivityOps.CREATE)
    }

    override fun onActivityStarted(activity: Activity) {
        // No recordAt hook exists for start or stop, so these steps go to the recorder directly
        // for every activity.
        ActivityRecorder.record(activity, ActivityOps.START)
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityRecorder.record(activity, ActivityOps.STOP)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        recordUnhooked(activity, ActivityOps.DESTROY)
    }
}
