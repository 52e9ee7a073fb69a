/*
 * In the library these callbacks are abstract, and apps extend GSYSampleCallBack to get empty
 * bodies; here an implementer may override only the events it needs.
 */
package com.shuyu.gsyvideoplayer.listener

/**
 * Stand-in for GSYVideoPlayer's player callbacks; each has an empty default. objects[0] is the
 * title and objects[1] the player view.
 */
interface VideoAllCallBack {
    fun onStartPrepared(url: String?, vararg objects: Any?) {}
    fun onPrepared(url: String?, vararg objects: Any?) {}
    fun onClickStartIcon(url: String?, vararg objects: Any?) {}
    fun onClickStartError(url: String?, vararg objects: Any?) {}
    fun onClickStop(url: String?, vararg objects: Any?) {}
    fun onClickStopFullscreen(url: String?, vararg objects: Any?) {}
    fun onClickResume(url: String?, vararg objects: Any?) {}
    fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {}
    fun onClickSeekbar(url: String?, vararg objects: Any?) {}
    fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {}
    fun onAutoComplete(url: String?, vararg objects: Any?) {}
    fun onComplete(url: String?, vararg objects: Any?) {}
    fun onEnterFullscreen(url: String?, vararg objects: Any?) {}
    fun onQuitFullscreen(url: String?, vararg objects: Any?) {}
    fun onQuitSmallWidget(url: String?, vararg objects: Any?) {}
    fun onEnterSmallWidget(url: String?, vararg objects: Any?) {}
    fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {}
    fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {}
    fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {}
    fun onPlayError(url: String?, vararg objects: Any?) {}
    fun onClickStartThumb(url: String?, vararg objects: Any?) {}
    fun onClickBlank(url: String?, vararg objects: Any?) {}
    fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {}
}

/** Stand-in for GSYVideoPlayer's empty callback base. */
open class GSYSampleCallBack : VideoAllCallBack

/** Stand-in for GSYVideoPlayer's progress listener (percent, buffered percent, ms, ms). */
fun interface GSYVideoProgressListener {
    fun onProgress(progress: Long, secProgress: Long, currentPosition: Long, duration: Long)
}
