/*
 * Plays a video resource through VideoPlayer into a non-opaque TextureView whose Surface comes
 * from a VideoRenderer. setDataRes checks the resource, keeps it in currentRes and calls start,
 * which picks an asset, an existing file or a URL, in that order. When the texture becomes
 * available, a renderer is created and its Surface is passed to the player on the UI thread
 * through SurfaceBinder. Player callbacks become EventListener calls. If buffering is still under
 * way 2000 ms later with no frame drawn, playback is restarted once. release frees the player only
 * once and cancels any pending retry.
 */
package com.core.uikit.effect.mp4

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import com.core.uikit.effect.mp4.Mp4EffectView.VideoRes
import com.ralnevan.core.ApmService
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import core.CoreCommon
import refreshui.LogProvider
import refreshui.RefreshHelper
import render.VideoRenderer
import v4.StringUtils
import video.player.VideoPlayer
import java.io.File

class TransparentVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), Mp4EffectView {

    companion object {
        const val TAG = "TransparentVideoView"
        /**
         * This is the message code for the delayed buffering check; release removes messages with
         * what 1, which is this value.
         */
        const val STATE_BUFFERING_RETRY = 1
    }

    /**
     * This is the resource last accepted by setDataRes. start, the retry handler and every
     * listener callback read it.
     */
    internal var currentRes: Mp4EffectView.VideoRes? = null

    private val player = VideoPlayer(context)

    /**
     * The renderer exists only between texture availability and texture destruction; it is null
     * before that.
     */
    private var mRenderer: VideoRenderer? = null

    private var listener: Mp4EffectView.EventListener? = null

    /**
     * The handler is bound to the main looper, so the retry runs on the UI thread; returning true
     * marks each message as handled.
     */
    private val mHandler = Handler(
        Looper.getMainLooper()
    ) { msg ->
        when (msg.what) {
            STATE_BUFFERING_RETRY  -> {
                LogProvider.logger.i(TAG,"STATE_BUFFERING_RETRY :: hasFirstFrame = $hasFirstFrame")
                // Still buffering without a rendered frame: restart playback once
                if (!hasFirstFrame) {
                    // The flag is set before restarting so later buffering messages skip the
                    // restart. No shown code clears it, so at most one retry happens per view.
                    hasFirstFrame = true
                    RefreshHelper.setDebug(
                        true
                    )
                    // Calling stop then start reloads the source from currentRes from the
                    // beginning; the stopped player must be prepared again to play it.
                    stop()
                    start()
                    player.play()
                    // The reported source follows start's order: a non-empty asset name, else a
                    // non-empty path to an existing file, else the url, which is interpolated as
                    // "null" when absent.
                    ApmService.getEventService().track("mp4_effect_error") { param ->
                        param["url"] = "${currentRes?.assetsName?.takeIf { it.isNotEmpty() } ?: currentRes?.path?.takeIf { it.isNotEmpty() && File(it).exists() } ?: currentRes?.url}"
                        param["reason"] = "buffering_retry"
                    }
                }
            }
        }
        true
    }

    init {
        // Non-opaque, so whatever is behind the view shows through the video's transparent pixels.
        isOpaque = false

        surfaceTextureListener = object : SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // The renderer is sized to the texture and draws into it; the Surface it reports
                // through SurfaceBinder becomes the player's output.
                mRenderer = VideoRenderer(width, height).also {
                    it.start(surface, width, height);
                    it.setSurfaceListener(SurfaceBinder())
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                if(CoreCommon.isDebugEnabled) {
                    LogProvider.logger.v(TAG,"onSurfaceTextureSizeChanged:: width = $width, height = $height")
                }
            }

            // Returning true lets TextureView release the SurfaceTexture itself; the renderer is
            // released first.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true.also {
                mRenderer?.release()
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }

        }

        player.addListener(object : Player.Listener {

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if(CoreCommon.isDebugEnabled) {
                    LogProvider.logger.v(TAG,"onIsPlayingChanged:: $isPlaying, state=${player.playbackState},error=${player.playbackException}")
                }
                // onPlay fires on each switch to playing, so it can repeat after a pause or after
                // the buffering retry.
                if (isPlaying) {
                    this@TransparentVideoView.listener?.onPlay(currentRes)
                }
            }

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> {
                        if(CoreCommon.isDebugEnabled) {
                            LogProvider.logger.i(TAG,"onPlaybackStateChanged:: STATE_BUFFERING")
                        }
                        // Each entry into buffering queues another check, and none is cancelled on
                        // READY; the handler decides from hasFirstFrame. For example, if the first
                        // frame renders at 1500 ms, the 2000 ms check does nothing.
                        mHandler.sendEmptyMessageDelayed(
                            STATE_BUFFERING_RETRY, 2000
                        )
                    }

                    Player.STATE_IDLE -> {

                    }

                    Player.STATE_ENDED -> {
                        if(CoreCommon.isDebugEnabled) {
                            LogProvider.logger.i(TAG,"onPlaybackStateChanged:: STATE_ENDED")
                        }
                        this@TransparentVideoView.listener?.onEnd(currentRes)
                    }

                    Player.STATE_READY -> {
                        if(CoreCommon.isDebugEnabled) {
                            LogProvider.logger.v(TAG,"onPlaybackStateChanged:: STATE_READY")
                        }
                    }

                    else -> {
                        if(CoreCommon.isDebugEnabled) {
                            LogProvider.logger.v(TAG,"onPlaybackStateChanged:: $state")
                        }
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                LogProvider.logger.e(TAG,"onPlayerError:: res=$currentRes, ${error.message}")
                // Only the message is passed on; the new Throwable drops the original exception
                // type and cause.
                listener?.onError(
                    currentRes,
                    Throwable(error.message)
                )
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {

            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {

            }

            override fun onRenderedFirstFrame() {
                if(CoreCommon.isDebugEnabled) {
                    LogProvider.logger.i(TAG,"onRenderedFirstFrame:: $currentRes")
                }
                hasFirstFrame = true
            }
        })
    }

    /**
     * This becomes true on the first rendered frame or on the one buffering retry.
     */
    private var hasFirstFrame = false

    /**
     * This guards release so the player is released only once.
     */
    private var hasRelease = false

    /**
     * Stops the player but keeps currentRes, so a later start can reload the same source.
     */
    fun stop() {
        if(CoreCommon.isDebugEnabled) {
            LogProvider.logger.i(TAG,"stop:: $currentRes")
        }
        player.stopPlayback()
    }

    /**
     * post moves setSurface onto the view's UI thread, whatever thread the renderer calls
     * onSurfaceCreated from.
     */
    inner class SurfaceBinder : VideoRenderer.SurfaceListener {
        override fun onSurfaceCreated(surface: Surface) {
            post {
                player.setSurface(surface)
            }
        }
    }

    fun setListener(listener: Mp4EffectView.EventListener) {
        this.listener = listener
    }

    /**
     * The check passes if any of the three fields is non-empty. A path to a missing file passes
     * here and is only rejected in start when no url follows it.
     */
    private fun checkResValidate(res: VideoRes): Boolean {
        if(CoreCommon.isDebugEnabled) {
            LogProvider.logger.v(TAG,"checkDataVideoRes:: $res")
        }
        if (StringUtils.isEmpty(res.path) && StringUtils.isEmpty(res.assetsName)
            && StringUtils.isEmpty(res.url)
        ) {
            LogProvider.logger.e(TAG,"checkDataVideoRes:: play error path,assets,url  is null, $res")
            listener?.onError(
                res,
                Throwable("mp4 res path,assets,url  is null")
            )
            return false
        }
        return true
    }

    /**
     * Example: if assetsName is "a.mp4" and url is also set, the asset plays and the url is
     * ignored. If path is set but the file is missing, start falls through to url, and if url is
     * empty it reports onError.
     */
    private fun start() {
        if(CoreCommon.isDebugEnabled) {
            LogProvider.logger.v(TAG,"start:: $currentRes")
        }
        if (currentRes == null) {
            LogProvider.logger.e(TAG,"start:: play error path is null")
            listener?.onError(
                currentRes,
                Throwable("mp4 res is null")
            )
        } else {
            // Looping and speed are applied before the source; a null speed leaves the player's
            // current speed unchanged.
            player.setLooping(currentRes?.loop ?: false)
            currentRes?.speed?.let {
                player.setSpeed(it)
            }
            currentRes?.let {
                if (!StringUtils.isEmpty(it.assetsName)) {
                    LogProvider.logger.v(TAG,"start:: play assetsName = ${it.assetsName}")
                    player.setAssetSource(it.assetsName ?: "")
                } else if (!StringUtils.isEmpty(it.path) && File(it.path!!).exists()) {
                    LogProvider.logger.v(TAG,"start:: play path = ${it.path}")
                    player.setFilePath(it.path ?: "")
                } else if (!StringUtils.isEmpty(it.url)) {
                    LogProvider.logger.v(TAG,"start:: play url = ${it.url}")
                    player.setUriSource(Uri.parse(it.url!!))
                } else {
                    LogProvider.logger.e(TAG,"start:: play error path,assets,url  is null, $currentRes")
                    listener?.onError(
                        it,
                        Throwable("mp4 res path,assets,url  is null")
                    )
                }
            }
        }
    }

    /**
     * Only logs: the player is not released on detach, so release must be called separately.
     */
    override fun onDetachedFromWindow() {
        if(CoreCommon.isDebugEnabled) {
            LogProvider.logger.v(TAG,"onDetachedFromWindow:: $currentRes,play=${player.hashCode()}")
        }
        super.onDetachedFromWindow()
    }

    fun release() {
        if (hasRelease) {
            return
        }
        hasRelease = true
        if(CoreCommon.isDebugEnabled) {
            LogProvider.logger.i(TAG,"release:: $currentRes")
        }
        player.release()
        // This cancels a pending buffering retry so it cannot restart a released player.
        mHandler.removeMessages(1)
    }


    override fun setDataRes(res: VideoRes) {
        if(CoreCommon.isDebugEnabled) {
            LogProvider.logger.v(TAG,"setDataRes:: $res")
        }
        // When the resource is invalid, the previous currentRes stays and nothing restarts.
        if (checkResValidate(res)) {
            this.currentRes = res
            start()
        }
    }

}
