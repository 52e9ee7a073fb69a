/*
 * Binds one fixed route path to a live-match handler, acting as a route consumer.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import matchlive.MatchLiveRouter
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call

/**
 * 将路由 "/live/match_service/firstMatch" 转发给 MatchLiveRouter.firstMatch。
 **/
@Keep
class MatchLiveRouterFirstMatchConsumer : Consumer("", "/live/match_service/firstMatch") {
    /**
     * Only the call's request is handed on, and the handler's result is returned unchanged.
     */
    override fun consume(call: Call<*>) = MatchLiveRouter.firstMatch(call.request)

    /**
     * This is the largest Int, so no consumer can report a higher priority.
     */
    override fun getPriority() = Int.MAX_VALUE
}
