/*
 * Routes the enter-phone path through dispatch to MemberNavigator.instance.navigateToPhoneEntry.
 * consume always returns Unit, so the caller gets no result from the navigator, and priority is
 * Int.MAX_VALUE.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer
import member.nav.MemberNavigator
import routing.RouteCall

@Keep
class MemberModuleUserTaskEnterPhoneConsumer : RouteConsumer("", "/member/enterPhone") {

    override fun consume(call: RouteCall<*>): Any? {
        dispatch(call)
        return Unit
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    fun dispatch(call: RouteCall<*>) {
        MemberNavigator.instance.navigateToPhoneEntry(call.request)
    }
}
