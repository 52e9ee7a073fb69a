package com.zaldanor.evbero.party

import app.evbero.live.EvbeRoHelper
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import kotlinx.coroutines.flow.FlowCollector
import navigation2.DefaultNavigator

/** The room its owner closed: the room is left and the closed page takes its place. */
internal class CloseRoomHandler(
    private val fragment: NorviTraFragment,
) : FlowCollector<NorviTraRoomInfoBean?> {
    override suspend fun emit(value: NorviTraRoomInfoBean?) {
        val room = value ?: return
        EvbeRoHelper.trackCommonPopupExpose(
            if (fragment.isOwner) "close_party_room_anchor" else "close_party_room",
            fragment.liveId, fragment.norviTraRoomInfoBean?.owner_member?.member_id, mode = room.mode,
            extraParams = hashMapOf("content" to "anchor_finish_living")
        )
        fragment.closeSafePopBack(!(EvbeRoHelper.hasGameWebFragment() && fragment.mIsKeepGame))
        // as the screen's own closed path (initRoomInfo) does: the closed page takes the room's place
        fragment.mCloseRoomInfo = room
        DefaultNavigator.navigateWith { fragment(PartyCloseFragment.newInstance(room)) }
    }
}
