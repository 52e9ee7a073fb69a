/*
 * Routes /pay/sensors_scene/video_bottom_coins calls by passing the call's request to
 * PaymentTracker.openVideoBottomCoinsScene and returning whatever it returns, reporting the
 * largest Int as priority.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import routing.RouteCall
import payment.tracking.PaymentTracker
import consumer.RouteConsumer

@Keep
class PaySensorsSceneVideoBottomCoinsConsumer : RouteConsumer("", "/pay/sensors_scene/video_bottom_coins") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openVideoBottomCoinsScene(call.request)
    }
}
