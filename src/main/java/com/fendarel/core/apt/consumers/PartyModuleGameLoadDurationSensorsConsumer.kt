/*
 * Sends calls on the game-load-time sensors path through dispatch to
 * EvbeRoHelper.trackGameLoadingDuration. consume always returns Unit whatever the helper does, and
 * priority is Int.MAX_VALUE.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer
import app.evbero.live.EvbeRoHelper
import routing.RouteCall

@Keep
class PartyModuleGameLoadDurationSensorsConsumer : RouteConsumer("", "/sensors/gameLoadTime") {

    override fun consume(call: RouteCall<*>): Any? {
        dispatch(call)
        return Unit
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    fun dispatch(call: RouteCall<*>) {
        EvbeRoHelper.trackGameLoadingDuration(call.request)
    }
}
