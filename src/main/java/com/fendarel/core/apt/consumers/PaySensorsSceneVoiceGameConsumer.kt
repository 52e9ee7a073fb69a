/*
 * Routes /pay/sensors_scene/voice_game calls by passing the call's request to
 * PaymentTracker.openVoiceGameScene and returning its result, reporting the largest Int as
 * priority.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import routing.RouteCall
import payment.tracking.PaymentTracker
import consumer.RouteConsumer

@Keep
class PaySensorsSceneVoiceGameConsumer : RouteConsumer("", "/pay/sensors_scene/voice_game") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openVoiceGameScene(call.request)
    }
}
