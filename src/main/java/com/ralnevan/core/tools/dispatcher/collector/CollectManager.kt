package com.ralnevan.core.tools.dispatcher.collector

import com.ralnevan.core.ApmService
import org.json.JSONObject

/**
 * The public fields sent with every upload: ApmService's common and custom data.
 */
object CollectManager {
    @Volatile
    var collectData = JSONObject()
        private set

    fun notifyDataChanged() {
        val data = JSONObject()
        ApmService.commonData.forEach { (k, v) -> data.put(k, v) }
        ApmService.customData.forEach { (k, v) -> data.put(k, v) }
        collectData = data
    }
}
