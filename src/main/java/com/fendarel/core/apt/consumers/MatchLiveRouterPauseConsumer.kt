/*
 * Forwards the request of a call on the match-service pause path to AgoraPresenter.pauseMatch,
 * returns its result and reports priority Int.MAX_VALUE.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import com.live.api.ui.match.AgoraPresenter
import consumer.RouteConsumer
import routing.RouteCall

@Keep
class MatchLiveRouterPauseConsumer : RouteConsumer("", "/live/match_service/pause") {

    override fun consume(call: RouteCall<*>): Any? {
        return AgoraPresenter.pauseMatch(call.request)
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
