/*
 * Registers the message-detail banner scene path as a consumer that calls the pay sensors API.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call
import paysensors.PaySensorsApi

/**
 * 将路由 "/pay/sensors_scene/msg_detail_banner" 转发给 PaySensorsApi.msgDetailBanner。
 **/
@Keep
class PaySensorsSceneMsgDetailBannerConsumer : Consumer("", "/pay/sensors_scene/msg_detail_banner") {
    /**
     * Returns the handler's result unchanged, built from the call's request only.
     */
    override fun consume(call: Call<*>) = PaySensorsApi.msgDetailBanner(call.request)

    /**
     * Int.MAX_VALUE leaves no higher value to outrank it.
     */
    override fun getPriority() = Int.MAX_VALUE
}
