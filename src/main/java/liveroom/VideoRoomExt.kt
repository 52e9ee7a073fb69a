package liveroom

import app.live.LiveRoomUtils
import com.core.common.bean.live.VideoRoom

/** The other member of this 1v1 room: not the logged-in one. */
fun VideoRoom.findOpponentMember() = LiveRoomUtils.findOpponentMember(this)
