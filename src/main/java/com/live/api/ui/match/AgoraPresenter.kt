/*
 * Each route handler forwards to the shared MatchLiveService and returns null. startMatch uses the
 * comefrom parameter only when it is an Int, and otherwise uses COME_FROM_MATCH.
 */
package com.live.api.ui.match

import app.route.Route

/**
 * The match service routes: /live/match_service/start, /pause and /stop.
 */
object AgoraPresenter {

    fun startMatch(request: Route?): Any? {
        val comeFrom = (request?.getParameter("comefrom") as? Int) ?: MatchLiveService.COME_FROM_MATCH
        MatchLiveService.instance.start(comeFrom)
        return null
    }

    fun pauseMatch(request: Route?): Any? {
        MatchLiveService.instance.pause()
        return null
    }

    fun stopMatch(request: Route?): Any? {
        MatchLiveService.instance.stop()
        return null
    }
}
