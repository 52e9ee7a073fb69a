package com.core.member.event

import com.core.common.event.BaseEvent

/**
 * time defaults to the moment of construction, in epoch milliseconds.
 */
class LogoutEvent(
    val kickOut: Boolean = false,
    val time: Long = System.currentTimeMillis(),
    val isFromSignIn: Boolean = false,
    /** After this logout the home screen opens (an account switch) rather than the login entry. */
    val needOpenHome: Boolean = false
) : BaseEvent() {

    override fun toString(): String {
        return "${LogoutEvent::class.java.simpleName}(kickOut=$kickOut,time=$time)"
    }
}
