/*
 * Routes /pay/sensors_scene/say_hi calls by passing the call's request to
 * PaymentTracker.openSayHiScene and returning its result, reporting the largest Int as priority.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import routing.RouteCall
import payment.tracking.PaymentTracker
import consumer.RouteConsumer

@Keep
class PaySensorsSceneSayHiConsumer : RouteConsumer("", "/pay/sensors_scene/say_hi") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openSayHiScene(call.request)
    }
}
