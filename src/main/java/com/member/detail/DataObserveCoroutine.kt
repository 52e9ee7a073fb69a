package com.member.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the loading state and the live-waiting room in separate coroutines.
 */
internal fun MemberDetailFragment.dataObserveCoroutine(lifecycleOwner: CoroutineScope) {
    // Each collect suspends, so a single launch would never reach the second collector.
    lifecycleOwner.launch { loadingStateCollectCoroutine() }
    lifecycleOwner.launch { liveWaitingCollectCoroutine() }
}
