/*
 * Collects the members-refreshed flag, if it exists, into a SeatVisibilityHandler for this
 * fragment.
 */
package com.zaldanor.evbero.cp

suspend fun CpLiveFragment.collectSeatVisibility() {
    roomViewModel?.membersRefreshedFlow?.collect(SeatVisibilityHandler(this))
}
