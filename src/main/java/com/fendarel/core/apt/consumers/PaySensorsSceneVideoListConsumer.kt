/*
 * Routes /pay/sensors_scene/video_list calls by passing the call's request to
 * PaymentTracker.openVideoListScene and returning its result, reporting the largest Int as
 * priority.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import routing.RouteCall
import payment.tracking.PaymentTracker
import consumer.RouteConsumer

@Keep
class PaySensorsSceneVideoListConsumer : RouteConsumer("", "/pay/sensors_scene/video_list") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openVideoListScene(call.request)
    }
}
