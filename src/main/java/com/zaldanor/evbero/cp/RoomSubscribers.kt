package com.zaldanor.evbero.cp

/*
 * The subscribers that ObserverLauncher launches beside the observers: each collects one of the
 * engine's flows into the screen's collector for it, suspending for as long as the flow runs.
 */

/** The room fetched again (a mode switch, a reconnect, a seat check) re-runs initRoomInfo. */
class RoomFlowSubscriber(private val view: CpLiveFragment) {
    suspend fun invokeSuspend() {
        view.roomViewModel.liveRecordFlow.collect(RoomInfoCollector(view))
    }
}

/** The client's state in the room: closed, seats to refresh, the game to show. */
class RoomStateSubscriber(private val view: CpLiveFragment) {
    suspend fun invokeSuspend() = view.collectActionCode()
}

/** The room's chat lines. */
class RoomEventSubscriber(private val view: CpLiveFragment) {
    suspend fun invokeSuspend() = view.collectChatMessages()
}

/** The seat members fetched again. */
class LiveStateSubscriber(private val view: CpLiveFragment) {
    suspend fun invokeSuspend() = view.collectSeatVisibility()
}

/** A game announced in the room. */
class LiveEventSubscriber(private val view: CpLiveFragment) {
    suspend fun invokeSuspend() = view.collectGameInfo()
}

/** The seat members the user can pair with. */
class LiveFlowSubscriber(private val view: CpLiveFragment) {
    suspend fun invokeSuspend() = view.collectCoupleList()
}

/** The room's notices that rename it. */
class LiveNoticeSubscriber(private val view: CpLiveFragment) {
    suspend fun invokeSuspend() = view.collectRoomName()
}

/** The owner's speaking time. */
class LiveUpdateSubscriber(private val view: CpLiveFragment) {
    suspend fun invokeSuspend() = view.collectSpeakState()
}
