/*
 * Collects the room's game-list status codes and hands each one to an ActionCodeHandler.
 */
package com.zaldanor.evbero.cp

suspend fun CpLiveFragment.collectActionCode() {
    roomViewModel.gameListStatus.collect(ActionCodeHandler(this))
}
