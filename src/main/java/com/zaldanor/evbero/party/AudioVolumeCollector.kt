/*
 * Passes each audioVolumeFlow emission to SpeaksHandler and suspends until collection ends.
 */
package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectAudioVolume() {
    val vm = roomViewModel
    val flow = vm.audioVolumeFlow
    flow.collect(SpeaksHandler(this))
}
