package livevideo

import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * GSYVideoPlayer stand-in under the name the call room's guest view gives it: the shared video
 * manager's sound switch, and releasing every player.
 */
class LiveManager private constructor() {
    fun setMute(mute: Boolean) = GSYVideoManager.instance().setNeedMute(mute)

    companion object {
        private val instance = LiveManager()

        @JvmStatic
        fun getInstance(): LiveManager = instance

        @JvmStatic
        fun releaseAll() = GSYVideoManager.releaseAllVideos()
    }
}
