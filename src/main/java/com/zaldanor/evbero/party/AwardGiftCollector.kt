/*
 * Collects the room view model's duration flow and, on each non-null value, passes the head of the
 * fragment's award gift queue to the fragment for display; invokeSuspend does nothing without a
 * room view model.
 */
package com.zaldanor.evbero.party

import kotlinx.coroutines.flow.FlowCollector

internal class AwardGiftCollector(
    private val fragment: NorviTraFragment
) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.roomViewModel ?: return
        val flow = viewModel.durationFlow
        flow.collect(AwardGiftHandler(fragment))
    }

    internal class AwardGiftHandler(
        private val fragment: NorviTraFragment
    ) : FlowCollector<Long?> {
        override suspend fun emit(value: Long?) {
            onAwardTick(value)
        }

        // Each non-null tick shows the first queued award gift, if any.
        private suspend fun onAwardTick(duration: Long?) {
            if (duration == null) return
            if (fragment.mAwardGift.isEmpty()) return
            // Reads index 0 without removing it; this handler never changes the queue itself.
            fragment.showAwardGift(fragment.mAwardGift[0])
        }
    }
}
