/*
 * Holds the current live room's VideoRoom, null until one is set.
 */
package app.live

import com.core.common.bean.live.VideoRoom

/**
 * 保存当前的直播间 VideoRoom.
 */
class VideoRoomHolder {
    var videoRoom: VideoRoom? = null
}
