/*
 * Routes /pay/sensors_scene/voice_bottom_coins calls by passing the call's request to
 * PaymentTracker.openVoiceBottomCoinsScene and returning whatever it returns, reporting the
 * largest Int as priority.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import routing.RouteCall
import payment.tracking.PaymentTracker
import consumer.RouteConsumer

@Keep
class PaySensorsSceneVoiceBottomCoinsConsumer : RouteConsumer("", "/pay/sensors_scene/voice_bottom_coins") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openVoiceBottomCoinsScene(call.request)
    }
}
