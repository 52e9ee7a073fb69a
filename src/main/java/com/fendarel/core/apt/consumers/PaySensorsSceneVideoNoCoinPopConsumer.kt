package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import bv.RouteCall
import payment.tracking.PaymentTracker
import zu.RouteConsumer

@Keep
class PaySensorsSceneVideoNoCoinPopConsumer : RouteConsumer("", "/pay/sensors_scene/video_no_coin_pop") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    /**
     * Nothing is caught here, so any exception from openVideoNoCoinPopScene reaches the caller.
     */
    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openVideoNoCoinPopScene(call.params())
    }
}
