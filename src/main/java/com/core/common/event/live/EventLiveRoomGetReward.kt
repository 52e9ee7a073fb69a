package com.core.common.event.live

import com.core.common.event.BaseEvent

/** Love-room income: assetCount beans, asset_img the reward picture. */
class EventLiveRoomGetReward(assetCount: Int, val asset_img: String) : BaseEvent() {
    val asset_count: Long = assetCount.toLong()
}
