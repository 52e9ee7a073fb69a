/*
 * Sends join-state pairs to CloseRequestHandler, which hands non-null ones to closeEvbeRo.
 */
package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectJoinState() {
    val vm = roomViewModel
    val flow = vm.joinStateFlow
    flow.collect(CloseRequestHandler(this))
}
