/*
 * Keeps the fragment's room info current. emit stores each non-null value and runs initRoomInfo.
 * onRoomInfoReceived does a fuller refresh of the view model, views, live id, mode and seats.
 */
package com.zaldanor.evbero.cp

import analytics.Analytics
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class RoomInfoCollector(
    private val fragment: CpLiveFragment
) : FlowCollector<NorviTraRoomInfoBean?> {
    override suspend fun emit(value: NorviTraRoomInfoBean?) {
        if (value != null) {
            fragment.norviTraRoomInfoBean = value
            fragment.initRoomInfo(fragment.norviTraRoomInfoBean)
        }
    }

    /**
     * Handles room info received event.
     */
    suspend fun onRoomInfoReceived(value: NorviTraRoomInfoBean?) {
        // The bean is stored first, so the view model, top view and float view below read the new
        // value. The live id is copied to both the fragment and the view model before analytics
        // tracks it.
        value?.let {
            fragment.norviTraRoomInfoBean = it
            fragment.roomViewModel.updateEvbeRo(fragment.norviTraRoomInfoBean)
            fragment.mBinding?.topView?.uploadRoomInfo(fragment.norviTraRoomInfoBean)
            fragment.mBinding?.floatView?.initView(fragment.norviTraRoomInfoBean)
            fragment.liveId = it.live_id
            fragment.mode = it.mode
            fragment.roomViewModel.liveId = it.live_id
            fragment.setSeatView(false)
            fragment.mBinding?.topView?.updateTopAvatar(
                it.audience_list,
                it.total_audience
            )
            Analytics.trackLiveId(fragment.liveId)
        }
    }
}
