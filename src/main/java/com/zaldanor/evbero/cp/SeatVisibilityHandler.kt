/*
 * Handles a true members-refreshed flag by calling setSeatView(false) and then writing false back,
 * so each true is consumed once and false does nothing.
 */
package com.zaldanor.evbero.cp

import kotlinx.coroutines.flow.FlowCollector

class SeatVisibilityHandler(
    private val fragment: CpLiveFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.setSeatView(false)
            fragment.roomViewModel?.membersRefreshedFlow?.value = false
        }
    }
}
