package com.shuyu.gsyvideoplayer.player

import android.content.Context
import android.view.Surface

/**
 * Stand-in for GSYVideoPlayer's player engine interface: one media source at a time, events to
 * the given listener.
 */
interface IPlayerManager {

    interface Listener {
        fun onPrepared()
        fun onAutoCompletion()
        fun onError(what: Int, extra: Int)
    }

    fun initVideoPlayer(context: Context, url: String, looping: Boolean, speed: Float, listener: Listener)
    fun showDisplay(surface: Surface?)
    fun start()
    fun pause()
    fun stop()
    fun release()
    fun seekTo(position: Long)
    fun setNeedMute(needMute: Boolean)
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun getBufferedPercentage(): Int
    fun isPlaying(): Boolean
}
