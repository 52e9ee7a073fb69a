/*
 * Collects the room view model's banner message flow and passes any live room name it carries to
 * the top view.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.msg.MsgContent
import kotlinx.coroutines.flow.FlowCollector

internal class RoomNameCollector(
    private val fragment: NorviTraFragment
) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.roomViewModel ?: return
        val flow = viewModel.bannerMsgSharedFlow
        flow.collect(RoomNameHandler(fragment))
    }

    internal class RoomNameHandler(
        private val fragment: NorviTraFragment
    ) : FlowCollector<MsgContent?> {
        override suspend fun emit(value: MsgContent?) {
            onRoomName(value)
        }

        private suspend fun onRoomName(content: MsgContent?) {
            if (content == null) return
            // A missing content, live_room or room_name ends handling without a call, so the top
            // view keeps whatever name it already shows.
            val liveRoom = content.live_room ?: return
            val roomName = liveRoom.room_name ?: return
            fragment.mBinding?.topView?.setRoomName(roomName)
        }
    }
}
