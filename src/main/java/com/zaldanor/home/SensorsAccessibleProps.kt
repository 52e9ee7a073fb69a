/*
 * Adds push accessibility and a constant true login-id flag to a tracking event.
 */
package com.zaldanor.home

import track.TrackEvent

class SensorsAccessibleProps(private val pushIsAccessible: Boolean)
    : (TrackEvent) -> Unit {

    override fun invoke(sensorsEvent: TrackEvent) {
        sensorsEvent.put("push_is_accessible", pushIsAccessible)
        sensorsEvent.put("\$is_login_id", true)
    }
}
