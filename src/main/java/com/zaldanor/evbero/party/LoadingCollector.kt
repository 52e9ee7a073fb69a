package com.zaldanor.evbero.party

/**
 * Returns without collecting when the view model or loading flow is null.
 */
internal suspend fun NorviTraFragment.collectLoading() {
    val vm = getRoomViewModel() ?: return
    val flow = vm.getLoadingFlow() ?: return
    flow.collect(LoadingHandler(this))
}
