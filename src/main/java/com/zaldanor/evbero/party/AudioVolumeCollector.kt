package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectAudioVolume() {
    val vm = getRoomViewModel() ?: return
    val flow = vm.getAudioVolumeFlow() ?: return
    // Suspends here until the flow completes or this coroutine is cancelled.
    flow.collect(SpeaksHandler(this))
}
