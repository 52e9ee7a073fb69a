/*
 * Starts each room and live subscription of a CpLiveFragment as its own child coroutine of the
 * receiving scope. The collectors run concurrently and are all cancelled together with that scope.
 * Each launch returns at once and none waits on another, so the written order does not decide
 * which collector receives first.
 */
package com.zaldanor.evbero.cp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches all flow collector observers in CpLiveFragment using coroutine launch.
 */
class ObserverLauncher(private val fragment: CpLiveFragment) {

    /**
     * This is a CoroutineScope extension declared inside the class, so a caller needs both an
     * ObserverLauncher and a scope as receivers, for example inside with(launcher).
     */
    fun CoroutineScope.invokeSuspend() {
        launch { fragment.subscribeRoomInfo() }
        launch { RoomFlowSubscriber(view = fragment).invokeSuspend() }
        launch { RoomStateSubscriber(view = fragment).invokeSuspend() }
        launch { RoomEventSubscriber(view = fragment).invokeSuspend() }

        // Close room observer
        launch { CloseRoomObserver(fragment).invokeSuspend() }
        // Seat change observer
        launch { SeatChangeObserver(fragment).invokeSuspend() }
        // Speak observer
        launch { SpeakObserver(fragment).invokeSuspend() }
        // Mic seat observer
        launch { MicSeatObserver(fragment).invokeSuspend() }
        // Room info observer
        launch { RoomInfoObserver(fragment).invokeSuspend() }

        // Because each collector has its own coroutine, one that never completes does not stop the
        // others from running.
        launch { fragment.subscribeBannerMessage() }
        launch { fragment.subscribeCloseRoom() }
        launch { fragment.subscribeFollowResult() }
        launch { fragment.subscribeLoadingState() }
        launch { MemberViewModelCollector(fragment).collect() }

        launch { GiftMessageFlowCollector(fragment).collect() }
        launch { RemindMessageFlowCollector(fragment).collect() }
        launch { MemberRefreshFlowCollector(fragment).collect() }
        launch { AwardGiftFlowCollector(fragment).collect() }
        launch { GameFuseFlowCollector(fragment).collect() }

        launch { LiveStateSubscriber(view = fragment).invokeSuspend() }
        launch { LiveEventSubscriber(view = fragment).invokeSuspend() }
        launch { LiveFlowSubscriber(view = fragment).invokeSuspend() }
        launch { LiveNoticeSubscriber(view = fragment).invokeSuspend() }
        launch { LiveUpdateSubscriber(view = fragment).invokeSuspend() }
    }
}
