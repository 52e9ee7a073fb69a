package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class RoomInfoCollector(
    private val fragment: CpLiveFragment
) : FlowCollector<NorviTraRoomInfoBean?> {
    override suspend fun emit(value: NorviTraRoomInfoBean?) {
        // Nulls are skipped, keeping the previous room info; the field is stored before
        // initRoomInfo.
        if (value != null) {
            fragment.norviTraRoomInfoBean = value
            fragment.initRoomInfo(fragment.norviTraRoomInfoBean)
        }
    }
}
