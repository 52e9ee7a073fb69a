/*
 * Calling init starts resumed-activity tracking by registering lifecycle callbacks on the
 * application.
 */
package lifecycle

import android.app.Application
import android.os.Handler

object AppCacheInitializer {
    private val handler = Handler()
    private val items = ArrayList<Any>()
    private val extraItems = ArrayList<Any>()

    fun init(context: Application) = ResumedActivities.register(context)
}
