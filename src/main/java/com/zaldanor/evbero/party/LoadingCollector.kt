/*
 * Drives the loading indicator from loadingFlow through LoadingHandler until collection ends.
 */
package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectLoading() {
    val vm = roomViewModel
    val flow = vm.loadingFlow
    flow.collect(LoadingHandler(this))
}
