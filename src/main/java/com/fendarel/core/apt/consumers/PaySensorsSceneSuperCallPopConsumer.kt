/*
 * Routes /pay/sensors_scene/super_call_pop calls by passing the call's request to
 * PaymentTracker.openSuperCallPopScene and returning whatever it returns, reporting the largest
 * Int as priority.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import routing.RouteCall
import payment.tracking.PaymentTracker
import consumer.RouteConsumer

@Keep
class PaySensorsSceneSuperCallPopConsumer : RouteConsumer("", "/pay/sensors_scene/super_call_pop") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openSuperCallPopScene(call.request)
    }
}
