/*
 * Applies each non-null room info update in a fixed order. It stores the update on the fragment,
 * hands it to the room view model and the top view, and then refreshes the seats and the audience
 * avatars.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 房间信息收集器。
 * 处理房间信息变更，刷新座位并更新顶部观众头像列表。
 */
class RoomInfoCollector(private val fragment: NorviTraFragment) :
    FlowCollector<NorviTraRoomInfoBean?> {

    override suspend fun emit(value: NorviTraRoomInfoBean?) {
        updateRoomInfo(value)
    }

    private fun updateRoomInfo(bean: NorviTraRoomInfoBean?) {
        // A null emission leaves the previously stored room info untouched.
        if (bean == null) return
        fragment.norviTraRoomInfoBean = bean
        fragment.roomViewModel.updateEvbeRo(fragment.norviTraRoomInfoBean)
        // the bar's mic reads this copy, which the seat changes update from now on
        fragment.mBinding?.topView?.updateRoom(bean)

        fragment.setSeatView(false)
        fragment.mBinding?.topView?.updateTopAvatar(
            bean.audience_list,
            bean.total_audience
        )
    }
}
