/*
 * Routes /pay/sensors_scene/send_msg calls by passing the call's request to
 * PaymentTracker.openSendMsgScene and returning its result, reporting the largest Int as priority.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import routing.RouteCall
import payment.tracking.PaymentTracker
import consumer.RouteConsumer

@Keep
class PaySensorsSceneSendMsgConsumer : RouteConsumer("", "/pay/sensors_scene/send_msg") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun consume(call: RouteCall<*>): Any? {
        return PaymentTracker.openSendMsgScene(call.request)
    }
}
