// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package player

import com.shuyu.gsyvideoplayer.utils.GSYVideoType

/** The show type (GSYVideoType) of every player view. */
object PlayerConfig {
    @JvmStatic
    fun setType(type: Int) = GSYVideoType.setShowType(type)
}
