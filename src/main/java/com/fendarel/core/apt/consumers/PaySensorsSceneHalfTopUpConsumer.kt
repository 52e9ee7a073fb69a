/*
 * Ties the half top-up scene path to its pay sensors handler as a consumer.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call
import paysensors.PaySensorsApi

/**
 * 将路由 "/pay/sensors_scene/half_top_up" 转发给 PaySensorsApi.halfTopUp。
 **/
@Keep
class PaySensorsSceneHalfTopUpConsumer : Consumer("", "/pay/sensors_scene/half_top_up") {
    /**
     * Forwards the request alone and returns the handler's value.
     */
    override fun consume(call: Call<*>) = PaySensorsApi.halfTopUp(call.request)

    /**
     * Largest Int value; it cannot be exceeded.
     */
    override fun getPriority() = Int.MAX_VALUE
}
