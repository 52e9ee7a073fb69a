// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package video

import com.shuyu.gsyvideoplayer.utils.GSYVideoType

/** The show type (GSYVideoType) of every player view, through one shared instance. */
class VideoPlayerConfig private constructor() {
    fun setPlayMode(mode: Int) = GSYVideoType.setShowType(mode)

    companion object {
        @JvmStatic
        val instance = VideoPlayerConfig()
    }
}
