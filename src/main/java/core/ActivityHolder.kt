package core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.util.CommonUtils2
import java.lang.ref.WeakReference

/**
 * Follows the app's activities: which one is on top, and whether any is started (the app is in
 * the foreground, CommonUtils2.active). Registered when the app context is set (CoreCommon).
 */
object ActivityHolder : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<WeakReference<Activity>>()
    private var startedCount = 0

    private var app: Application? = null

    /** The counts belong to one application: registering with another starts them afresh. */
    fun register(app: Application) {
        if (this.app !== app) {
            this.app = app
            startedCount = 0
            CommonUtils2.active = false
            synchronized(activities) { activities.clear() }
        }
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    fun getInstance(): ActivityHolder = this

    /** The activity created last and not yet destroyed. */
    fun getTopActivity(): Activity? = synchronized(activities) {
        activities.removeAll { it.get() == null }
        activities.lastOrNull()?.get()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(WeakReference(activity)) }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        CommonUtils2.active = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedCount = (startedCount - 1).coerceAtLeast(0)
        CommonUtils2.active = startedCount > 0
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
    }
}
