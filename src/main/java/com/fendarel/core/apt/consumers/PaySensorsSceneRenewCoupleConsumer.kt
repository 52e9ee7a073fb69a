/*
 * Routes /pay/sensors_scene/renew_couple calls by passing the call's request to
 * PaymentTracker.openRenewCoupleScene and returning its result, reporting the largest Int as
 * priority.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import routing.RouteCall
import payment.tracking.PaymentTracker
import consumer.RouteConsumer

@Keep
class PaySensorsSceneRenewCoupleConsumer : RouteConsumer("", "/pay/sensors_scene/renew_couple") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openRenewCoupleScene(call.request)
    }
}
