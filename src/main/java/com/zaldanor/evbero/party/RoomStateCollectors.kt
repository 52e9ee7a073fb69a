package com.zaldanor.evbero.party

/*
 * The collectors that launchRoomCollectors starts beside the loaders: each collects one of the
 * engine's flows into the screen's handler for it, suspending for as long as the flow runs.
 */

/** The member's own mic request answered: the member goes onto or off a seat. */
internal suspend fun NorviTraFragment.RoomSeatCollector() = collectMicMembers()

/** A seat change pushed over the room's chat (op: 0 on a seat, 1 or 20002 off it, else an update) goes into the seat list. */
internal suspend fun NorviTraFragment.MicStateCollector() {
    roomViewModel.operateMicFlow.collect { mic ->
        val member = mic?.member ?: return@collect
        roomViewModel.updateMember(norviTraRoomInfoBean, member, mic.op ?: return@collect)
    }
}

/** Each change made in the seat list redraws its seat. */
internal suspend fun NorviTraFragment.SeatListCollector() = collectMemberChange()

/** A refused entry or a join that timed out closes the room. */
internal suspend fun NorviTraFragment.RoomStateCollector2() = collectJoinState()

/** The room its owner closed: the closed page. */
internal suspend fun NorviTraFragment.OwnerCollector() = collectCloseRoom()

/** The room fetched again (after a seat change the screen missed, a reconnect, the minute's check) re-runs initRoomInfo. */
internal suspend fun NorviTraFragment.ActivityCollector() {
    roomViewModel.liveRecordFlow.collect { room ->
        if (room == null) return@collect
        norviTraRoomInfoBean = room
        initRoomInfo(room)
    }
}

/** The gift barrage: gift planes, fly-screen gifts, game gift broadcasts. */
internal suspend fun NorviTraFragment.GiftCollector() = ChatMsgFlowCollector(this).collect()

/** Who speaks: the seats' speaking marks. */
internal suspend fun NorviTraFragment.PkStateCollector() = collectAudioVolume()

/** The loading view while the room is fetched or a mic is asked for. */
internal suspend fun NorviTraFragment.TaskProgressCollector() = collectLoading()

/** A follow from the room (the owner's card): the top bar's follow state. */
internal suspend fun NorviTraFragment.BannerCollector() = collectFollow()

/** A video call from a party seat: the room is left for the call. */
internal suspend fun NorviTraFragment.GameStateCollector() = collectMemberTarget()
