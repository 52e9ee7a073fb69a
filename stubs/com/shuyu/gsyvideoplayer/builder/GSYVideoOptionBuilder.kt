/*
 * Chained setters store the options, and build writes them onto one player view, calling setUp
 * last with the url, cache flag and title. A null player makes build do nothing, and a cover is
 * set only when one was given.
 */
package com.shuyu.gsyvideoplayer.builder

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import android.view.View

/** Stand-in for GSYVideoPlayer's option builder: collects options, build applies them to a player view. */
open class GSYVideoOptionBuilder {
    private var url: String = ""
    private var title: String = ""
    private var cacheWithPlay = false
    private var looping = false
    private var speed = 1f
    private var seekOnStart = 0L
    private var playTag = ""
    private var playPosition = -1
    private var isTouchWiget = true
    private var rotateViewAuto = true
    private var needShowWifiTip = true
    private var lockLand = false
    private var showFullAnimation = true
    private var needLockFull = false
    private var showPauseCover = true
    private var thumbImageView: View? = null
    private var callBack: VideoAllCallBack? = null
    private var progressListener: GSYVideoProgressListener? = null

    fun setUrl(url: String?) = apply { this.url = url ?: "" }
    fun setVideoTitle(title: String?) = apply { this.title = title ?: "" }
    fun setCacheWithPlay(cacheWithPlay: Boolean) = apply { this.cacheWithPlay = cacheWithPlay }
    fun setLooping(looping: Boolean) = apply { this.looping = looping }
    fun setSpeed(speed: Float) = apply { this.speed = speed }
    fun setSeekOnStart(seekOnStart: Long) = apply { this.seekOnStart = seekOnStart }
    fun setPlayTag(playTag: String?) = apply { this.playTag = playTag ?: "" }
    fun setPlayPosition(playPosition: Int) = apply { this.playPosition = playPosition }
    fun setIsTouchWiget(isTouchWiget: Boolean) = apply { this.isTouchWiget = isTouchWiget }
    fun setRotateViewAuto(rotateViewAuto: Boolean) = apply { this.rotateViewAuto = rotateViewAuto }
    fun setNeedShowWifiTip(needShowWifiTip: Boolean) = apply { this.needShowWifiTip = needShowWifiTip }
    fun setLockLand(lockLand: Boolean) = apply { this.lockLand = lockLand }
    fun setShowFullAnimation(showFullAnimation: Boolean) = apply { this.showFullAnimation = showFullAnimation }
    fun setNeedLockFull(needLockFull: Boolean) = apply { this.needLockFull = needLockFull }
    fun setShowPauseCover(showPauseCover: Boolean) = apply { this.showPauseCover = showPauseCover }
    fun setThumbImageView(view: View?) = apply { this.thumbImageView = view }
    fun setVideoAllCallBack(callBack: VideoAllCallBack?) = apply { this.callBack = callBack }
    fun setGSYVideoProgressListener(listener: GSYVideoProgressListener?) = apply { this.progressListener = listener }

    fun build(player: GSYBaseVideoPlayer?) {
        player ?: return
        thumbImageView?.let { player.thumbImageView = it }
        player.setLooping(looping)
        player.setSpeed(speed)
        player.setSeekOnStart(seekOnStart)
        player.setPlayTag(playTag)
        player.setPlayPosition(playPosition)
        player.setIsTouchWiget(isTouchWiget)
        player.setRotateViewAuto(rotateViewAuto)
        player.setNeedShowWifiTip(needShowWifiTip)
        player.setLockLand(lockLand)
        player.setShowFullAnimation(showFullAnimation)
        player.setNeedLockFull(needLockFull)
        player.setShowPauseCover(showPauseCover)
        player.setVideoAllCallBack(callBack)
        player.setGSYVideoProgressListener(progressListener)
        player.setUp(url, cacheWithPlay, title)
    }
}
