/*
 * Lets the insufficient-balance scene path reach the matching pay sensors handler through the
 * routing consumer chain.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call
import paysensors.PaySensorsApi

/**
 * 将路由 "/pay/sensors_scene/insufficient_balance" 转发给 PaySensorsApi.insufficientBalance。
 **/
@Keep
class PaySensorsSceneInsufficientBalanceConsumer : Consumer("", "/pay/sensors_scene/insufficient_balance") {
    /**
     * Only the request reaches the handler, and its result becomes this method's result.
     */
    override fun consume(call: Call<*>) = PaySensorsApi.insufficientBalance(call.request)

    /**
     * Same maximum priority as every other consumer here.
     */
    override fun getPriority() = Int.MAX_VALUE
}
