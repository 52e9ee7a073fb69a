/*
 * A route consumer for one sensors-scene path, forwarding each matching call to the first-charge
 * banner handler.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call
import paysensors.PaySensorsApi

/**
 * 将路由 "/pay/sensors_scene/first_charge_banner" 转发给 PaySensorsApi.firstChargeBanner。
 **/
@Keep
class PaySensorsSceneFirstChargeBannerConsumer : Consumer("", "/pay/sensors_scene/first_charge_banner") {
    /**
     * Hands over only the request, and returns the handler's result as is.
     */
    override fun consume(call: Call<*>) = PaySensorsApi.firstChargeBanner(call.request)

    /**
     * Maximum Int, so nothing can rank higher.
     */
    override fun getPriority() = Int.MAX_VALUE
}
