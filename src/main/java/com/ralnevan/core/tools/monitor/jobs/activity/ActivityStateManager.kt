package com.ralnevan.core.tools.monitor.jobs.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Follows the app's activities, so monitors know the page on screen.
 */
object ActivityStateManager : Application.ActivityLifecycleCallbacks {
    private var registered = false

    fun register(context: Context) {
        if (registered) return
        registered = true
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        AsmActivityHelper.currentShownActivityName = activity.javaClass.name
    }

    override fun onActivityPaused(activity: Activity) {
        if (AsmActivityHelper.currentShownActivityName == activity.javaClass.name) {
            AsmActivityHelper.currentShownActivityName = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
