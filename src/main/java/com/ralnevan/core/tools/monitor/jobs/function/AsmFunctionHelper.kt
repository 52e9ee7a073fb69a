package com.ralnevan.core.tools.monitor.jobs.function

import org.json.JSONObject

/**
 * Costs of the functions timed during start-up, by name.
 */
object AsmFunctionHelper {
    private val startupFunctions = LinkedHashMap<String, Long>()

    @Synchronized
    fun recordStartupFunction(name: String, cost: Long) {
        startupFunctions[name] = cost
    }

    @Synchronized
    fun getStartupFunctionMap(): String = JSONObject(startupFunctions as Map<*, *>).toString()
}
