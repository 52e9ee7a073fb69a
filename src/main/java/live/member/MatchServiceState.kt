package live.member

import router.Router

object MatchServiceState {
    var requested = false
        /**
         * Changed only through markRequested and clearRequested.
         */
        private set

    var stopped = false
        private set

    /** The server asks to hide the anchor's start-match entry (online duration report). */
    var hideStartMatch = false

    fun markRequested() {
        requested = true
    }

    fun clearRequested() {
        requested = false
    }

    fun stopMatch() {
        // Stays true until clearStopped; set before the navigation request.
        stopped = true
        Router.navigate("/live/match_service/stop")
    }

    fun clearStopped() {
        stopped = false
    }
}
