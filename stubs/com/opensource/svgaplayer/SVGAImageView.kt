// Stand-in for the SVGA player library (com.opensource.svgaplayer), which no registry serves:
// an ImageView that holds an animation and reports playback through its callback. It draws no
// frames: a started animation with a finite loop count finishes right away on the main thread;
// loops = 0 plays until stopped.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var loops = 0
    var clearsAfterStop = true
    var callback: SVGACallback? = null
    var isAnimating = false
        private set
    private var videoItem: SVGAVideoEntity? = null
    private val finishTask = Runnable { finish() }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setVideoItem(videoItem, SVGADynamicEntity())
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity?) {
        this.videoItem = videoItem
        setImageDrawable(videoItem?.let { SVGADrawable(it, dynamicItem ?: SVGADynamicEntity()) })
    }

    fun startAnimation() {
        if (videoItem == null) return
        isAnimating = true
        removeCallbacks(finishTask)
        if (loops > 0) post(finishTask)
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        callback?.onStep(frame, 0.0)
        if (andPlay) startAnimation()
    }

    fun pauseAnimation() {
        removeCallbacks(finishTask)
        isAnimating = false
        callback?.onPause()
    }

    fun stopAnimation() {
        stopAnimation(clearsAfterStop)
    }

    fun stopAnimation(clear: Boolean) {
        removeCallbacks(finishTask)
        isAnimating = false
        if (clear) setImageDrawable(null)
    }

    private fun finish() {
        isAnimating = false
        if (clearsAfterStop) setImageDrawable(null)
        callback?.onFinished()
    }
}
