/*
 * Returns the result of PaymentTracker.openMyPageScene for each call on the my-page sensors-scene
 * path, at priority Int.MAX_VALUE.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer
import routing.RouteCall
import payment.tracking.PaymentTracker

@Keep
class PaySensorsSceneMyPageConsumer : RouteConsumer("", "/pay/sensors_scene/my_page") {

    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openMyPageScene(call.request)
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
