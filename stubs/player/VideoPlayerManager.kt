package player

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.ExoPlayerManager

/**
 * GSYVideoPlayer stand-in, under the name the app gives it: the ExoPlayer engine it hands to
 * PlayerFactory, and the shared manager's calls (instance, pause, resume, release).
 */
class VideoPlayerManager : ExoPlayerManager() {
    companion object {
        @JvmStatic
        fun instance(): GSYVideoManager = GSYVideoManager.instance()

        @JvmStatic
        fun getCurrentPlayer(): GSYVideoManager = GSYVideoManager.instance()

        @JvmStatic
        fun getPlayer(): GSYVideoManager = GSYVideoManager.instance()

        fun pause() = GSYVideoManager.onPause()

        @JvmStatic
        fun resume(seek: Boolean) = GSYVideoManager.onResume(seek)

        fun release() = GSYVideoManager.releaseAllVideos()

        @JvmStatic
        fun releaseAll() = GSYVideoManager.releaseAllVideos()
    }
}
