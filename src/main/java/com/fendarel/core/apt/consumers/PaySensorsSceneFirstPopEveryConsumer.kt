/*
 * Sends matches of one daily-pop path to the pay sensors API.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call
import paysensors.PaySensorsApi

/**
 * 将路由 "/pay/sensors_scene/first_pop_everyday" 转发给 PaySensorsApi.firstPopEvery。
 **/
@Keep
class PaySensorsSceneFirstPopEveryConsumer : Consumer("", "/pay/sensors_scene/first_pop_everyday") {
    /**
     * The path ends in first_pop_everyday, and the call goes to the method firstPopEvery.
     */
    override fun consume(call: Call<*>) = PaySensorsApi.firstPopEvery(call.request)

    /**
     * Always returns the largest possible Int.
     */
    override fun getPriority() = Int.MAX_VALUE
}
