package com.ralnevan.core.tools.base.utils

import android.os.Looper

/**
 * Helpers of the APM monitors.
 */
object CommonUtils {
    /** The main thread's current stack, one frame a line. */
    fun getMainStack(): String = Looper.getMainLooper().thread.stackTrace.joinToString("\n")
}
