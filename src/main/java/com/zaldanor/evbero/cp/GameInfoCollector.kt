/*
 * Collects game info only when roomViewModel and its flow are non-null, building a new handler for
 * each value.
 */
package com.zaldanor.evbero.cp

suspend fun CpLiveFragment.collectGameInfo() {
    roomViewModel?.gameInfoFlow?.collect { GameInfoHandler(this).emit(it) }
}
