/*
 * Copies the room name from each banner message to the top view and skips messages that have no
 * live room or no name.
 */
package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.msg.MsgContent
import kotlinx.coroutines.flow.FlowCollector

class RoomNameHandler(
    private val fragment: CpLiveFragment,
) : FlowCollector<MsgContent?> {
    override suspend fun emit(value: MsgContent?) {
        value?.live_room?.room_name
            ?.let { fragment.mBinding?.topView?.setRoomName(it) }
    }
}
