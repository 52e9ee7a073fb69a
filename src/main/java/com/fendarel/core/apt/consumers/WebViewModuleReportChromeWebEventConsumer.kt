/*
 * Answers /report/chrome calls by handing the request to WebViewManager.trackChromeWebEvent
 * through handle; consume then returns Unit, so the caller never receives a value from the
 * manager.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import routing.RouteCall
import app.webview.WebViewManager
import consumer.RouteConsumer

@Keep
class WebViewModuleReportChromeWebEventConsumer : RouteConsumer("", "/report/chrome") {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun consume(call: RouteCall<*>): Any? {
        handle(call)
        return Unit
    }

    fun handle(call: RouteCall<*>) {
        WebViewManager.trackChromeWebEvent(call.request)
    }
}
