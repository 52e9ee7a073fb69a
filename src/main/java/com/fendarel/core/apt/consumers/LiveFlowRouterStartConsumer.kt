/*
 * Passes each call on the live-service start path to RoomEnterGuard.enterRoom and returns whatever
 * that yields, at priority Int.MAX_VALUE.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer
import app.room.RoomEnterGuard
import routing.RouteCall

@Keep
class LiveFlowRouterStartConsumer : RouteConsumer("", "/live/live_service/start") {

    override fun consume(call: RouteCall<*>): Any? {
        return RoomEnterGuard.enterRoom(call.request)
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
