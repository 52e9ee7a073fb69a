package app.ext2

import android.content.Context
import core.CoreCommon

/**
 * First step of the start-up: the application context that the app's extension functions and
 * helpers read (CommonUtils2.appContext) is set before anything else starts.
 */
object ExtHelper {
    fun prepare(context: Context) {
        CoreCommon.setAppContext(context)
    }
}
