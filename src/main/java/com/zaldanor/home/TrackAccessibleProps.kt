/*
 * Fills a tracking map with push accessibility, a constant login flag and the layout direction,
 * all stored as strings. For example, (false, true) stores push_is_accessible "false" and is_rtl
 * "true".
 */
package com.zaldanor.home

import java.util.HashMap

class TrackAccessibleProps(private val pushIsAccessible: Boolean,
                           private val isRtl: Boolean)
    : (HashMap<String, String>) -> Unit {

    override fun invoke(track: HashMap<String, String>) {
        track["push_is_accessible"] = pushIsAccessible.toString()
        track["is_login_id"]        = "true"
        track["is_rtl"]             = isRtl.toString()
    }
}
