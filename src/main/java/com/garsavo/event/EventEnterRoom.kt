/*
 * A BaseEvent holding a VideoRoom, a Long time and a comFrom code that defaults to 0; @Keep stops
 * code shrinking from removing or renaming it.
 */
package com.garsavo.event

import androidx.annotation.Keep
import com.core.common.bean.live.VideoRoom
import com.core.common.event.BaseEvent

@Keep
class EventEnterRoom(
    var room: VideoRoom,
    var time: Long,
    var comFrom: Int = 0,
) : BaseEvent()
