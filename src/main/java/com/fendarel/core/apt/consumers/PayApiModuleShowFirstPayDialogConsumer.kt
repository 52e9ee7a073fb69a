/*
 * Sends calls on the discount-dialog pay path through dispatch to PayEntry.openFirstPayRoute.
 * consume always returns Unit whatever PayEntry does, and priority is Int.MAX_VALUE.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer
import pay.entry.PayEntry
import routing.RouteCall

@Keep
class PayApiModuleShowFirstPayDialogConsumer : RouteConsumer("", "/pay/showDiscountDialog") {

    override fun consume(call: RouteCall<*>): Any? {
        dispatch(call)
        return Unit
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    fun dispatch(call: RouteCall<*>) {
        PayEntry.openFirstPayRoute(call.request)
    }
}
