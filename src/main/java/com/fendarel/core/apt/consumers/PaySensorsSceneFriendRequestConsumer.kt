/*
 * Routes one friend-request scene path to its pay sensors handler.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call
import paysensors.PaySensorsApi

/**
 * 将路由 "/pay/sensors_scene/friend_request" 转发给 PaySensorsApi.friendRequest。
 **/
@Keep
class PaySensorsSceneFriendRequestConsumer : Consumer("", "/pay/sensors_scene/friend_request") {
    /**
     * The expression body returns whatever friendRequest returns for the request; the rest of the
     * call is not passed on.
     */
    override fun consume(call: Call<*>) = PaySensorsApi.friendRequest(call.request)

    /**
     * Fixed at the Int maximum.
     */
    override fun getPriority() = Int.MAX_VALUE
}
