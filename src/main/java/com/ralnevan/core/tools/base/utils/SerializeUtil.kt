/*
 * Reads stored JSON text into nested Kotlin maps and lists.
 */
package com.ralnevan.core.tools.base.utils

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON helpers for the stored record properties.
 */
object SerializeUtil {
    /**
     * Null or empty text gives an empty object; any other text that is not a JSON object throws
     * JSONException.
     */
    fun newJson(text: String?): JSONObject = if (text.isNullOrEmpty()) JSONObject() else JSONObject(text)

    fun jsonToMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) map[key] = unwrap(json.opt(key))
        return map
    }

    /**
     * Recurses: JSONObject.NULL becomes null, nested objects become maps in key order, and arrays
     * become lists.
     */
    private fun unwrap(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> jsonToMap(value)
        is JSONArray -> (0 until value.length()).map { unwrap(value.opt(it)) }
        else -> value
    }
}
