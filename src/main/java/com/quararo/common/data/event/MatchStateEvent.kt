/*
 * Event carrying a match state and a seconds count that defaults to zero. @Keep preserves it from
 * shrinking.
 */
package com.quararo.common.data.event

import androidx.annotation.Keep
import com.core.common.event.BaseEvent

@Keep
class MatchStateEvent(val state: State, val second: Int = 0) : BaseEvent() {
    /**
     * Each state has a fixed int value, and the values are not consecutive: -1, 1, 2 and 5.
     */
    enum class State(val value: Int) {
        MATCH_STATUS_PENDING(-1),
        MATCH_STATE_PAUSE(1),
        MATCH_STATUS_SEARCHING(2),
        MATCH_STATE_STOP(5),
    }
}
