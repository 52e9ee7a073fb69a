package com.ralnevan.core.utils

import android.app.Application
import android.content.Context

/**
 * Tells the app's main process (named as the package) from its other processes.
 */
object ApmProcessUtil {
    fun isMainProcess(context: Context): Boolean = Application.getProcessName() == context.packageName
}
