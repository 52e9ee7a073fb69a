package com.live.api.ui.match

import android.text.TextUtils
import app.event.EventPoster
import app.live.api.LiveRepository
import app.storage.StorageManager2
import com.garsavo.event.EventEnterRoom
import com.quararo.common.data.event.MatchStateEvent
import live.member.MatchServiceState
import live.monitor.LiveMonitor
import threading.ThreadUtils
import user.UserManager

/**
 * The random video match. A user's search asks the server for a partner every few seconds until a
 * room comes back (posted as EventEnterRoom); an anchor's match service only takes calls, which
 * arrive as invitations. Every state change is posted as a MatchStateEvent.
 */
class MatchLiveService private constructor() {

    private var matching = false
    private var paused = false
    private var comeFrom = COME_FROM_MATCH
    private var count = 0
    private var generation = 0

    fun isMatching(): Boolean = matching && !paused

    fun start(comeFrom: Int = COME_FROM_MATCH) {
        LiveMonitor.logMonitor("match_service_start", null, null, comeFrom)
        this.comeFrom = comeFrom
        val resumed = matching
        generation++
        matching = true
        paused = false
        MatchServiceState.markRequested()
        MatchServiceState.clearStopped()
        EventPoster.post(MatchStateEvent(MatchStateEvent.State.MATCH_STATUS_SEARCHING))
        if (!resumed) {
            count = 0
            LiveMonitor.durationMillis = System.currentTimeMillis()
        }
        if (!UserManager.getInstance().userInfo.isAnchor()) request()
    }

    fun pause() {
        if (!matching) return
        paused = true
        EventPoster.post(MatchStateEvent(MatchStateEvent.State.MATCH_STATE_PAUSE))
    }

    fun stop() {
        val wasMatching = matching
        matching = false
        paused = false
        MatchServiceState.clearRequested()
        LiveMonitor.durationMillis = 0L
        if (wasMatching) EventPoster.post(MatchStateEvent(MatchStateEvent.State.MATCH_STATE_STOP))
    }

    private fun request() {
        if (!isMatching()) return
        val gen = generation
        val gender = StorageManager2.getDefaultCache().getInt("PREF_KEY_LIVE_GENDER_SELECT", 0)
        LiveRepository.requestLiveWithMatchMode(
            System.currentTimeMillis().toString(), ++count, 0, comeFrom, "", gender, 0, 0, matchMode()
        ) { success, code, room ->
            if (!isMatching()) return@requestLiveWithMatchMode
            if (success && room != null && !TextUtils.isEmpty(room.live_id)) {
                // The partner is found: the search stops until the room is left.
                paused = true
                EventPoster.post(EventEnterRoom(room, System.currentTimeMillis(), comeFrom))
            } else if (code == 70001 || code == 10004) {
                // Out of coins or not allowed: the search ends.
                stop()
            } else {
                ThreadUtils.runDelayed(RETRY_MILLIS) { if (gen == generation) request() }
            }
        }
    }

    companion object {
        const val COME_FROM_MATCH = 2
        const val RETRY_MILLIS = 5000L

        val instance = MatchLiveService()

        fun matchMode(): String = "default_mode"
    }
}
