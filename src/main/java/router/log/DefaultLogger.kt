/*
 * Writes the router's debug and info lines to Android's logcat.
 */
package router.log

import android.util.Log

class DefaultLogger : Logger {
    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
