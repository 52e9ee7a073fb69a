/*
 * Wraps a VideoView from an inflated layout with a cover image, a loading indicator and a play
 * icon, and reports playback to two optional callbacks. setUp stores the path, shows a cover and
 * registers the player listeners. start then loads that path into the VideoView. Once the player
 * is prepared, a single-thread scheduler posts position and duration to the progress callback
 * every second. Completion, error and destroy shut that scheduler down. The root view starts GONE
 * and nothing here shows it, so the caller must make it visible.
 */
package com.member.common.view

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.VideoView
import app.imageload.ImageLoader
import app.member.binding.MemberVideoWindowBinding
import com.member.common.R
import analytics.Analytics
import media.ThumbnailLoader
import bindingutil.BindingInflater
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * 自定义播放VideoView
 */
class CustomVideoView : RelativeLayout {

    private val TAG = CustomVideoView::class.java.simpleName
    private var binding: MemberVideoWindowBinding? = null
    private var videoPath: String? = null //视频地址
    private var mHandler: Handler? = null
    private var listener: OnStateChangeListener? = null
    private var progresser: OnProgressListener? = null
    private var hasVideoPrepared = false
    private var showPlayBtn = true
    /**
     * Replaced on each prepare and stopped by shutDownService; it is public, so outside code can
     * also reach the running scheduler.
     */
    var scheduleAtFixedRate: ScheduledExecutorService? = null

    /**
     * AUTO_PLAY starts playback in setUp and again after each completion, so the video loops;
     * NORMAL waits for a tap on the play icon.
     */
    enum class PlayMode {
        AUTO_PLAY,
        NORMAL
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        binding = BindingInflater.inflate(
            LayoutInflater.from(context),
            R.layout.member_view_video_play,
            this,
            true
        ) as MemberVideoWindowBinding?
        visibility = GONE
        // Used only to hide the cover after prepare; destroy sets it to null, so a later prepare
        // posts nothing.
        mHandler = Handler()
    }

    fun destroy() {
        mHandler = null
        binding?.videoView?.stopPlayback()
        shutDownService()
    }

    private fun shutDownService() {
        // 已关闭且已终止则无需处理
        if (scheduleAtFixedRate?.isShutdown == true && scheduleAtFixedRate?.isTerminated == true) {
            return
        }
        // shutdownNow cancels the pending progress tick, and clearing the field lets the next
        // prepare create a fresh scheduler.
        scheduleAtFixedRate?.shutdownNow()
        scheduleAtFixedRate = null
    }

    fun pause() {
        binding?.videoView?.pause()
    }

    fun resume() {
        binding?.videoView?.start()
    }

    /**
     * 是否能控制播放开始停止
     */
    fun setCanShowPlayBtn(showPlayBtn: Boolean): CustomVideoView {
        // Stored so that setUp and the completion listener know whether to show the icon again.
        this.showPlayBtn = showPlayBtn
        binding?.playIcon?.visibility = if (showPlayBtn) VISIBLE else GONE
        return this
    }

    fun setCustomVideoViewListener(listener: OnStateChangeListener) {
        this.listener = listener
    }

    fun setCustomVideoViewProgresser(listener: OnProgressListener) {
        progresser = listener
    }

    /**
     * 设置视频加载资源
     */
    fun setUp(videoPath: String, coverUrl: String?, mode: PlayMode) {
        // An empty path returns before anything changes, so any earlier video, cover and listeners
        // stay in place.
        if (TextUtils.isEmpty(videoPath)) {
            return
        }
        this.videoPath = videoPath
        binding?.loadingView?.hide()
        binding?.bgImage?.visibility = VISIBLE
        // A cover URL takes priority; otherwise a frame is taken from the video itself, and a null
        // bitmap leaves the image as it was.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader.loadImage(binding?.bgImage, coverUrl)
        } else {
            ThumbnailLoader.getVideoThumbnail(videoPath) {
                if (it != null) {
                    binding?.bgImage?.setImageBitmap(it)
                }
            }
        }
        binding?.videoView?.visibility = VISIBLE
        // The listeners below are registered after start(), but preparation reports back later, so
        // the prepared callback set in this call still fires.
        if (PlayMode.AUTO_PLAY == mode) {
            start()
        } else {
            if (showPlayBtn) {
                binding?.playIcon?.visibility = VISIBLE
            }
        }
        binding?.videoView?.setOnPreparedListener {
            Log.i(TAG, "onPrepared: ")
            // The cover is hidden 500 ms after prepare rather than at once; the info listener may
            // hide it sooner.
            mHandler?.postDelayed({ binding?.bgImage?.visibility = GONE }, 500)
            binding?.loadingView?.hide()
            binding?.playIcon?.visibility = GONE
            hasVideoPrepared = true
            listener?.onStateChanged(
                this.binding?.videoView,
                ON_PREPARED_STATE,
                0
            )
            // One report right away, so the callback gets the duration before the first scheduled
            // tick.
            progresser?.onProgressChanged(
                this.binding?.videoView, this.binding?.videoView?.currentPosition ?: 0,
                this.binding?.videoView?.duration ?: 0
            )
            // Any earlier scheduler is stopped first, so an AUTO_PLAY loop that prepares again
            // does not leave two timers running.
            shutDownService()
            scheduleAtFixedRate = Executors.newSingleThreadScheduledExecutor()
            val period = 1L
            // The first tick comes after 1 second, then one each second. For a 10 s clip, reports
            // arrive at about 0 s (the call above), then 1 s, 2 s and so on, until completion
            // stops the scheduler.
            scheduleAtFixedRate?.scheduleAtFixedRate(
                {
                    // The tick runs on the executor thread, so it posts to the view in order to
                    // read the position and call back on the UI thread.
                    this.binding?.videoView?.post(
                        Runnable {
                            progresser?.onProgressChanged(
                                this.binding?.videoView,
                                this.binding?.videoView?.currentPosition ?: 0,
                                this.binding?.videoView?.duration ?: 0
                            )
                        }
                    )
                },
                1,
                period,
                TimeUnit.SECONDS
            )
        }

        binding?.videoView?.setOnCompletionListener {
            Log.i(TAG, "onCompletion: ")
            // Playback is stopped before the mode check, so in AUTO_PLAY start() reloads the path
            // from scratch and the prepared listener runs again.
            binding?.videoView?.stopPlayback()
            if (PlayMode.AUTO_PLAY == mode) {
                start()
            } else {
                if (showPlayBtn) {
                    binding?.playIcon?.visibility = VISIBLE
                }
                binding?.bgImage?.visibility = VISIBLE
            }
            progresser?.onProgressChanged(
                this.binding?.videoView, this.binding?.videoView?.currentPosition ?: 0,
                this.binding?.videoView?.duration ?: 0
            )
            shutDownService()
            listener?.onStateChanged(
                this.binding?.videoView,
                ON_COMPLETION_STATE,
                0
            )
        }

        binding?.videoView?.setOnErrorListener { mp, what, extra ->
            Analytics.logger.d(TAG, "加载失败")
            // what is MediaPlayer's error code; returning false leaves the error unhandled, so
            // VideoView's own error handling still runs.
            listener?.onStateChanged(binding?.videoView, ON_ERROR_STATE, what)
            shutDownService()
            false
        }

        binding?.videoView?.setOnInfoListener { mp, what, extra ->
            Log.i(TAG, "onInfo:  what ::" + what + "   extra::  " + extra)
            // Any info event hides the cover, not only the start of rendering.
            binding?.bgImage?.visibility = GONE
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> binding?.loadingView?.show()
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> binding?.loadingView?.hide()
            }
            listener?.onStateChanged(binding?.videoView, ON_INFO_STATE, what)
            false
        }

        binding?.playIcon?.setOnClickListener {
            // The tap restarts from the beginning: stop releases the current player and start
            // reopens the path. The loader stays until prepare or the start of rendering hides it.
            binding?.loadingView?.show()
            stop()
            start()
        }
    }

    fun start() {
        if (TextUtils.isEmpty(videoPath)) {
            Analytics.logger.d(TAG, "加载失败")
            return
        }
        if (videoPath?.toLowerCase()?.startsWith("http") == true) {
            binding?.videoView?.setVideoURI(Uri.parse(videoPath))
        } else {
            binding?.videoView?.setVideoPath(videoPath)
        }
        binding?.videoView?.start()
    }

    fun stop() {
        binding?.videoView?.stopPlayback()
    }

    interface OnStateChangeListener {
        fun onStateChanged(videoView: VideoView?, state: Int, extra: Int)
    }

    interface OnProgressListener {
        fun onProgressChanged(videoView: VideoView?, progress: Int, duration: Int)
    }

    companion object {

        /**
         * Private, so callbacks receive the bare numbers 0 to 3; for error and info the extra
         * argument carries MediaPlayer's what code, otherwise it is 0.
         */
        private const val ON_PREPARED_STATE = 0
        private const val ON_COMPLETION_STATE = 1
        private const val ON_ERROR_STATE = 2
        private const val ON_INFO_STATE = 3
    }
}
