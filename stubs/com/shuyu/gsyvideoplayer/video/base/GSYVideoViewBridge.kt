package com.shuyu.gsyvideoplayer.video.base

import android.content.Context
import android.view.Surface
import com.shuyu.gsyvideoplayer.player.IPlayerManager

/**
 * Stand-in for GSYVideoPlayer's manager interface as a player view sees it: the engine, its
 * source and surface, and the view that hears its events.
 */
interface GSYVideoViewBridge {
    val player: IPlayerManager
    var playTag: String
    var playPosition: Int
    var listener: IPlayerManager.Listener?
    fun prepare(context: Context, url: String, looping: Boolean, speed: Float)
    fun setDisplay(surface: Surface?)
    fun releaseMediaPlayer()
}
