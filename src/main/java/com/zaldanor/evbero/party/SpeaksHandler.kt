/*
 * Hands each non-null volume array to the fragment's updateSpeaks.
 */
package com.zaldanor.evbero.party

import kotlinx.coroutines.flow.FlowCollector
import app.rtc.AudioVolumeInfo2

internal class SpeaksHandler(
    private val fragment: NorviTraFragment,
) : FlowCollector<Array<AudioVolumeInfo2>?> {

    override suspend fun emit(value: Array<AudioVolumeInfo2>?) {
        // Null emissions are dropped, so updateSpeaks only receives a real array.
        value ?: return
        fragment.updateSpeaks(value)
    }
}
