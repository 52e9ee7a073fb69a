package com.ralnevan.core.tools.monitor.base

/**
 * A monitor that ApmService starts when canWork, and stops in debug.
 */
abstract class BaseMonitor {
    var canWork = true
    var isRunning = false
        private set

    open fun start() {
        isRunning = true
    }

    open fun stop() {
        isRunning = false
    }
}
