/*
 * Collects the room's wish info flow and sends each value to three places: the cached room info,
 * the top view's owner wish, and a posted refresh event.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.bean.NorviTraWishInfoBean
import com.zaldanor.evbero.data.event.NorviTraWishRefreshEvent
import app.event.EventPoster
import kotlinx.coroutines.flow.FlowCollector

internal class WishInfoCollector(
    private val fragment: NorviTraFragment
) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.roomViewModel ?: return
        val flow = viewModel.wishInfoFlow
        flow.collect(WishInfoHandler(fragment))
    }

    internal class WishInfoHandler(
        private val fragment: NorviTraFragment
    ) : FlowCollector<NorviTraWishInfoBean?> {
        override suspend fun emit(value: NorviTraWishInfoBean?) {
            onWishInfo(value)
        }

        private suspend fun onWishInfo(wishInfoBean: NorviTraWishInfoBean?) {
            // A null value is stored too, which clears the cached wish_info, and is then passed on
            // to the view and the event.
            fragment.norviTraRoomInfoBean?.wish_info = wishInfoBean
            fragment.mBinding?.topView?.setOwnerWish(wishInfoBean)
            EventPoster.post(NorviTraWishRefreshEvent(wishInfoBean))
        }
    }
}
