/*
 * Runs APM tasks in the order they are submitted on one thread, apm-task. Periodic tasks share
 * that thread, so a long task delays the next one.
 */
package com.ralnevan.core.tools.base.utils

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The APM's single worker thread.
 */
object TaskScheduler {
    /**
     * A daemon thread, so it never keeps the JVM from exiting.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "apm-task").apply { isDaemon = true } }

    fun execute(task: () -> Unit) {
        executor.execute(task)
    }

    fun scheduleAtFixedRate(task: Runnable, initialDelay: Long, interval: Long) {
        executor.scheduleAtFixedRate(task, initialDelay, interval, TimeUnit.MILLISECONDS)
    }
}
