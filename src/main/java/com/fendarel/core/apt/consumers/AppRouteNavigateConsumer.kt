/*
 * Hands every routed call's request to NavigationHelper.navigate and returns its result, reporting
 * priority 1 where the sibling consumers report Int.MAX_VALUE.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer
import navigation.NavigationHelper
import routing.RouteCall

@Keep
class AppRouteNavigateConsumer : RouteConsumer("", "/.+") {

    override fun consume(call: RouteCall<*>): Any? {
        return NavigationHelper.navigate(call.request)
    }

    override fun getPriority(): Int {
        return 1
    }
}
