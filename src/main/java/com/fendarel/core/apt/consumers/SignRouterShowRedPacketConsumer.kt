/*
 * Turns one webview-prefixed route into a call to the red packet API.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call
import sign.RedPacketApi

/**
 * 将路由 "/webview/red_packet" 转发给 RedPacketApi.showRedPacket。
 **/
@Keep
class SignRouterShowRedPacketConsumer : Consumer("", "/webview/red_packet") {
    /**
     * The path sits under /webview, but it is handled by a direct API call here.
     */
    override fun consume(call: Call<*>) = RedPacketApi.showRedPacket(call.request)

    /**
     * Highest Int, matching the other consumers.
     */
    override fun getPriority() = Int.MAX_VALUE
}
