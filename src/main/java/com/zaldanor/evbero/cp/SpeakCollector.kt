/*
 * Passes each non-null audio volume array from audioVolumeFlow to the fragment's updateSpeaks and
 * ignores null emissions.
 */
package com.zaldanor.evbero.cp

import kotlinx.coroutines.flow.FlowCollector
import app.rtc.AudioVolumeInfo

/**
 * Handles speak status updates.
 */
class SpeakCollector(private val fragment: CpLiveFragment) : FlowCollector<Array<AudioVolumeInfo>?> {

    override suspend fun emit(value: Array<AudioVolumeInfo>?) {
        onSpeaksUpdated(value)
    }

    /**
     * Handles speak status update.
     */
    suspend fun onSpeaksUpdated(speaks: Array<AudioVolumeInfo>?) {
        if (speaks != null) {
            // An empty array is still forwarded.
            fragment.updateSpeaks(speaks)
        }
    }
}
