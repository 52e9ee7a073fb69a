package com.zaldanor.evbero.cp

import analytics.Analytics
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for room info updates from EvbeRoViewModel.
 */
class RoomInfoCollector(private val fragment: CpLiveFragment) : FlowCollector<NorviTraRoomInfoBean?> {

    override suspend fun emit(value: NorviTraRoomInfoBean?) {
        onRoomInfoReceived(value)
    }

    /**
     * Handles room info received event.
     */
    suspend fun onRoomInfoReceived(value: NorviTraRoomInfoBean?) {
        value?.let {
            // This is assigned first, because the following calls read the field back and must all
            // see this value.
            fragment.norviTraRoomInfoBean = it
            fragment.roomViewModel?.setRoomInfo(fragment.norviTraRoomInfoBean)
            fragment.mBinding?.topView?.uploadRoomInfo(fragment.norviTraRoomInfoBean)
            fragment.mBinding?.floatView?.initView(fragment.norviTraRoomInfoBean)
            // liveId is set here so that the tracking call at the end reads the new id rather than
            // the previous one.
            fragment.liveId = it.getLive_id()
            fragment.mode = it.getMode()
            fragment.roomViewModel?.setLiveId(it.getLive_id())
            fragment.setSeatView(false)
            fragment.mBinding?.topView?.updateTopAvatar(
                it.getAudience_list(),
                it.getTotal_audience()
            )
            Analytics.trackLiveId(fragment.liveId)
        }
    }
}
