/*
 * Tracks the class names of activities that are currently resumed, fed by lifecycle callbacks that
 * register installs. A resume adds the name and a pause removes it; all other lifecycle events are
 * ignored.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ResumedActivities {
    /**
     * Only names are stored, so two resumed instances of one class count once, and the first pause
     * removes that name.
     */
    var resumedActivityNames = HashSet<String>()

    /**
     * Returns the live set itself, so callers see later changes and can also modify it.
     */
    fun getResumedActivities(): HashSet<String> {
        return resumedActivityNames
    }

    class ActivityStateCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            resumedActivityNames.remove(activity.javaClass.name)
        }

        override fun onActivityResumed(activity: Activity) {
            resumedActivityNames.add(activity.javaClass.name)
            ResumedActivities.onResumed(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    // Called for every resumed activity; nothing else is done here
    private fun onResumed(activity: Activity?) {
    }

    /**
     * Each call registers another callbacks instance.
     */
    fun register(applicaiton: Application) {
        applicaiton.registerActivityLifecycleCallbacks(ActivityStateCallbacks())
    }
}
