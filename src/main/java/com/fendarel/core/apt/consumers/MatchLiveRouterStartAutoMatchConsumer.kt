/*
 * Connects one route path to the auto-match start handler of the live-match router.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import matchlive.MatchLiveRouter
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call

/**
 * 将路由 "/live/match_service/auto_match" 转发给 MatchLiveRouter.startAutoMatch。
 **/
@Keep
class MatchLiveRouterStartAutoMatchConsumer : Consumer("", "/live/match_service/auto_match") {
    /**
     * The call object itself stays here; the target receives just its request and its return value
     * passes straight back.
     */
    override fun consume(call: Call<*>) = MatchLiveRouter.startAutoMatch(call.request)

    /**
     * Pinned to the maximum Int value.
     */
    override fun getPriority() = Int.MAX_VALUE
}
