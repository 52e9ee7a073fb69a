/*
 * On a true game-reward flag, calls updateSpeakTime(1) on the top view and then writes false back
 * to consume it; false values are ignored.
 */
package com.zaldanor.evbero.cp

import kotlinx.coroutines.flow.FlowCollector

class SpeakStateHandler(
    private val fragment: CpLiveFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.mBinding?.topView?.updateSpeakTime(1)
            fragment.roomViewModel?.gameRewardFlow?.value = false
        }
    }
}
