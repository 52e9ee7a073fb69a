package com.ralnevan.core.tools.monitor.jobs.activity

import android.app.Activity
import com.ralnevan.core.recorder.activity.ActivityOps
import java.util.Collections
import java.util.WeakHashMap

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

    /** Activities that report their steps through the recordAt hooks below; the lifecycle callbacks leave those steps to them. */
    val hookedActivities: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun recordAtConstructor(activity: Activity) {
        hookedActivities.add(activity)
        ActivityStateManager.record(activity, ActivityOps.INIT)
    }

    @JvmStatic
    fun recordAtOnCreate(activity: Activity) = ActivityStateManager.record(activity, ActivityOps.CREATE)

    @JvmStatic
    fun recordAtOnResume(activity: Activity) = ActivityStateManager.record(activity, ActivityOps.RESUME)

    @JvmStatic
    fun recordAtOnPause(activity: Activity) = ActivityStateManager.record(activity, ActivityOps.PAUSE)

    @JvmStatic
    fun recordAtOnDestroy(activity: Activity) = ActivityStateManager.record(activity, ActivityOps.DESTROY)
}
