package videobuilder

import com.member.common.view.MemberVideoCoverVideo
import videolistener.VideoPlayerListener

/**
 * Collects a video's play options and hands them to a player with [build]. The player plays the
 * url, loops it and reports to the callback; it draws no controls, title, wifi tip or full-screen
 * mode, so the options for those are only kept here.
 */
class GSYVideoOptionBuilder {
    private var url: String? = null
    private var looping = false
    private var callback: VideoPlayerListener? = null
    private var touchWidget = true
    private var title: String? = null
    private var cacheWithPlay = false
    private var rotateViewAuto = false
    private var needShowWifiTip = true
    private var lockLand = false
    private var showFullAnimation = false
    private var needLockFull = false

    fun setUrl(url: String?) = apply { this.url = url }
    fun setLooping(looping: Boolean) = apply { this.looping = looping }
    fun setVideoAllCallBack(callback: VideoPlayerListener?) = apply { this.callback = callback }
    fun setIsTouchWiget(touchWidget: Boolean) = apply { this.touchWidget = touchWidget }
    fun setVideoTitle(title: String?) = apply { this.title = title }
    fun setCacheWithPlay(cacheWithPlay: Boolean) = apply { this.cacheWithPlay = cacheWithPlay }
    fun setRotateViewAuto(rotateViewAuto: Boolean) = apply { this.rotateViewAuto = rotateViewAuto }
    fun setNeedShowWifiTip(needShowWifiTip: Boolean) = apply { this.needShowWifiTip = needShowWifiTip }
    fun setLockLand(lockLand: Boolean) = apply { this.lockLand = lockLand }
    fun setShowFullAnimation(showFullAnimation: Boolean) = apply { this.showFullAnimation = showFullAnimation }
    fun setNeedLockFull(needLockFull: Boolean) = apply { this.needLockFull = needLockFull }

    fun build(player: MemberVideoCoverVideo?) {
        player?.setUp(url, looping, callback)
    }
}
