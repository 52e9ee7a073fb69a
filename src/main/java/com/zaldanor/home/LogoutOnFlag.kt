/*
 * Posts a LogoutEvent on every call, whether the flag is true or false.
 */
package com.zaldanor.home

import app.event.EventPoster
import com.core.member.event.LogoutEvent

internal object LogoutOnFlag : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        EventPoster.post(LogoutEvent())
    }
}
