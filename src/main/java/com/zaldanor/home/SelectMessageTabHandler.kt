/*
 * When the flag is true, posts an EventChangeTab for the "msg" tab; false does nothing.
 */
package com.zaldanor.home

import app.event.EventPoster
import com.core.common.event.EventChangeTab

internal object SelectMessageTabHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            EventPoster.post(EventChangeTab(
                tabTag = "msg"
            ))
        }
    }
}
