package com.zaldanor.evbero.cp

/**
 * Observes audioVolumeFlow on EvbeRoViewModel for speak status.
 */
class SpeakObserver(private val fragment: CpLiveFragment) {

    suspend fun invokeSuspend() {
        val vm = fragment.roomViewModel ?: return
        // Without this flow, updateSpeaks is never called from here.
        val audioVolumeFlow = vm.audioVolumeFlow
        audioVolumeFlow.collect(SpeakCollector(fragment))
    }
}
