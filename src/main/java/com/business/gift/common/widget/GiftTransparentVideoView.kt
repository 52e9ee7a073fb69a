package com.business.gift.common.widget

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.core.uikit.effect.mp4.Mp4EffectView
import com.core.uikit.effect.mp4.TransparentVideoView

/**
 * Plays a transparent (alpha side-by-side) MP4 effect once, through uikit's TransparentVideoView:
 * the ended listener hears the end of each play, reStartPlayer plays the same video again, and an
 * error is reported to the MediaPlayer-style error listener.
 */
class GiftTransparentVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnVideoEndedListener {
        fun onVideoEnded()
    }

    private val video = TransparentVideoView(context)
    private var res: Mp4EffectView.VideoRes? = null
    private var endedListener: OnVideoEndedListener? = null
    private var errorListener: MediaPlayer.OnErrorListener? = null

    init {
        addView(video, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        video.setListener(object : Mp4EffectView.EventListener {
            override fun onPlay(res: Mp4EffectView.VideoRes?) {}

            override fun onEnd(res: Mp4EffectView.VideoRes?) {
                endedListener?.onVideoEnded()
            }

            override fun onError(res: Mp4EffectView.VideoRes?, error: Throwable) {
                errorListener?.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            }
        })
    }

    fun setVideoFromUri(context: Context?, uri: Uri) {
        val remote = uri.scheme == "http" || uri.scheme == "https"
        val res = if (remote) Mp4EffectView.VideoRes(url = uri.toString()) else Mp4EffectView.VideoRes(path = uri.path)
        this.res = res
        video.setDataRes(res)
    }

    fun setOnVideoEndedListener(listener: OnVideoEndedListener?) {
        endedListener = listener
    }

    fun setOnErrorListener(listener: MediaPlayer.OnErrorListener?) {
        errorListener = listener
    }

    fun reStartPlayer() {
        val res = res ?: return
        video.stop()
        video.setDataRes(res)
    }

    fun stop() {
        video.stop()
    }

    fun release() {
        video.release()
    }
}
