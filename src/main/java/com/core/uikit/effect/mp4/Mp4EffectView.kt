/*
 * Defines a contract for playing video effects. An implementer receives each resource through
 * setDataRes and reports play, end and error through EventListener, and each callback carries the
 * resource.
 */
package com.core.uikit.effect.mp4

interface Mp4EffectView {

    fun setDataRes(res: VideoRes)

    interface EventListener {

        fun onPlay(res: VideoRes?)

        fun onEnd(res: VideoRes?)

        fun onError(res: VideoRes?, error: Throwable)
    }


    data class VideoRes(
        var path: String? = null,
        var assetsName: String? = null,//assets地址
        var url: String? = null,//网络地址
        var loop: Boolean = false,//是否循环播放
        var speed: Float? = null,//播放速度
    ) {
        override fun toString(): String {
            return "VideoRes(path=$path, assetsName=$assetsName, url=$url, loop=$loop)"
        }
    }

    /**
     * Builds a fresh VideoRes with default fields, applies the caller's block to it, then hands it
     * to setDataRes.
     */
    fun play(init: VideoRes.() -> Unit) {
        VideoRes().apply(init).also {
            setDataRes(it)
        }
    }
}
