/*
 * A push message bean whose fields are all nullable strings, plus a notification id that is worked
 * out from notify_id.
 */
package com.quabevex.bean

import base.BaseBean
import v4.StringUtils

class PushMsg : BaseBean() {
    var logourl: String? = null
    var push_title: String? = null
    var title: String? = null
    var desc: String? = null
    var notify_id: String? = null
    var language: String? = null
    var push_type_id: String? = null
    var landing_tab: String? = null
    var push_content: String? = null
    var sound: String? = null
    var vibration: String? = null
    var content_type: String? = null
    var extend_data: String? = null


    /**
     * This is computed again on every read. For notify_id "42" it is 42. If notify_id is missing
     * or not an integer, it falls back to the current millis mod 1000, a value from 0 to 999, so
     * two reads can differ.
     */
    val notifyIdWithId: Int
        /**
         * 获取通知id
         */
        get() = toInt(notify_id, (System.currentTimeMillis() % 1_000).toInt())

    /**
     * 字符串转 int
     */
    fun toInt(json: String?, def: Int = 0): Int {
        // The default is kept for null, empty or non-numeric input.
        var n = def
        if (!StringUtils.isEmpty(json) && json != null) {
            try {
                // toIntOrNull also returns null when the number is too large, so "99999999999"
                // yields the default.
                val value = json.toIntOrNull()
                if (value != null) {
                    n = value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return n
    }
}
