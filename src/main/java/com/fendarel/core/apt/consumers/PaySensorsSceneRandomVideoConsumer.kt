/*
 * Routes /pay/sensors_scene/random_video calls by passing the call's request to
 * PaymentTracker.openRandomVideoScene and returning its result, reporting the largest Int as
 * priority.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import routing.RouteCall
import payment.tracking.PaymentTracker
import consumer.RouteConsumer

@Keep
class PaySensorsSceneRandomVideoConsumer : RouteConsumer("", "/pay/sensors_scene/random_video") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openRandomVideoScene(call.request)
    }
}
