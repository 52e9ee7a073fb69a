/*
 * Forwards the request of a call on the match-service stop path to AgoraPresenter.stopMatch,
 * returns its result and reports priority Int.MAX_VALUE.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import com.live.api.ui.match.AgoraPresenter
import consumer.RouteConsumer
import routing.RouteCall

@Keep
class MatchLiveRouterStopConsumer : RouteConsumer("", "/live/match_service/stop") {

    override fun consume(call: RouteCall<*>): Any? {
        return AgoraPresenter.stopMatch(call.request)
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
