/*
 * Deep-merges one JSONObject into another in place, recursing into nested objects and overwriting
 * every other value.
 */
package member.store

import org.json.JSONObject

object JsonMergeUtils {

    /**
     * Recursively merges [properties] into [target] and returns [target].
     */
    fun mergeJson(target: JSONObject, properties: JSONObject): JSONObject {
        val keys = properties.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = properties.opt(key)
            val srcValue = target.opt(key)
            // It recurses only when both sides hold a JSONObject, and arrays or plain values are
            // replaced outright. For example, merging {a:{y:2}} into {a:{x:1}} gives
            // {a:{x:1,y:2}}.
            val isSameClass = srcValue != null && srcValue is JSONObject && value is JSONObject
            if (isSameClass) {
                mergeJson(srcValue as JSONObject, value as JSONObject)
            } else {
                target.put(key, value)
            }
        }

        return target
    }
}
