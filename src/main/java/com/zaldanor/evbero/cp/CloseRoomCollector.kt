/*
 * Closes the room in response to join-state emissions. Each pair calls closeEvbeRo with no dialog
 * message. handleRoomClosed tracks the close popup, pops fragments, stores the close info and
 * navigates to the close route.
 */
package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import kotlinx.coroutines.flow.FlowCollector
import app.evbero.live.EvbeRoHelper
import navigation2.DefaultNavigator

internal class CloseRoomCollector(
    private val fragment: CpLiveFragment
) : FlowCollector<Pair<Boolean, Int>?> {
    /**
     * A null pair is skipped. The first element becomes the confirm flag and the second the
     * close-dialog code.
     */
    override suspend fun emit(pair: Pair<Boolean, Int>?) {
        pair?.let {
            //关闭房间
            fragment.closeEvbeRo(it.first, it.second, null)
        }
    }

    /**
     * Handles room closed event.
     */
    suspend fun handleRoomClosed(it: NorviTraRoomInfoBean?) {
        if (it != null) {
            EvbeRoHelper.trackWatchLive(fragment.norviTraRoomInfoBean)
            if (fragment.isOwner) {
                EvbeRoHelper.trackCommonPopupExpose("close_party_room_anchor", fragment.liveId, fragment.norviTraRoomInfoBean?.owner_member?.member_id, mode = fragment.mode, extraParams = hashMapOf("content" to "anchor_finish_living"))
            } else {
                EvbeRoHelper.trackCommonPopupExpose("close_party_room", fragment.liveId, fragment.norviTraRoomInfoBean?.owner_member?.member_id, mode = fragment.mode, extraParams = hashMapOf("content" to "anchor_finish_living"))
            }
            // When a game web fragment exists, the pop call gets the negation of mIsKeepGame;
            // otherwise its default argument is used.
            if (EvbeRoHelper.hasGameWebFragment()) {
                fragment.closeSafePopBack(!fragment.mIsKeepGame)
            } else {
                fragment.closeSafePopBack()
            }
            fragment.mCloseRoomInfo = it
            // mCloseRoomInfo is set even when navigation is skipped because the fragment has
            // already stopped.
            if (!fragment.alreadyHasStop) {
                DefaultNavigator.navigateWith(
                    CloseRoomRoute(it)
                )
            }
        }
    }
}
