/*
 * Plays a video from a uri on a TextureView with a MediaPlayer. setVideoFromUri builds a new
 * player each time and releases the old one first. The surface and the player may arrive in either
 * order: whichever comes second connects them, and a destroyed texture disconnects them. Playback
 * starts when async preparation finishes. Completion goes to the ended listener, and errors,
 * including exceptions during setup, go to the error listener. Because the listeners are read when
 * each callback fires, they may be set before or after the video. reStartPlayer, stop and release
 * act on the current player and do nothing when there is none.
 */
package com.business.gift.common.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

/**
 * Plays one gift or entry-bar video (a local file uri) once per start, on a see-through
 * TextureView, with MediaPlayer. The ended listener hears each end; reStartPlayer plays it again.
 */
class GiftTransparentVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), TextureView.SurfaceTextureListener {

    private var player: MediaPlayer? = null
    private var surface: Surface? = null
    private var source: Uri? = null
    private var onEnded: (() -> Unit)? = null
    private var onError: MediaPlayer.OnErrorListener? = null

    init {
        // A non-opaque TextureView blends its frames with their alpha over the views behind it.
        isOpaque = false
        surfaceTextureListener = this
    }

    fun setVideoFromUri(context: Context, uri: Uri?) {
        source = uri
        release()
        val mp = MediaPlayer()
        player = mp
        mp.setOnCompletionListener { onEnded?.invoke() }
        // With no error listener this returns false, which MediaPlayer treats as unhandled and
        // follows with completion, so the ended listener still hears of the failure.
        mp.setOnErrorListener { p, what, extra -> onError?.onError(p, what, extra) ?: false }
        mp.setOnPreparedListener { it.start() }
        try {
            // A null uri sets no source, so prepareAsync throws and the catch reports
            // MEDIA_ERROR_UNKNOWN.
            if (uri != null) mp.setDataSource(context, uri)
            // If the texture is already available the player draws to it now; otherwise
            // onSurfaceTextureAvailable attaches it later.
            surface?.let { mp.setSurface(it) }
            mp.prepareAsync()
        } catch (e: Exception) {
            onError?.onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    fun setOnVideoEndedListener(listener: () -> Unit) {
        onEnded = listener
    }

    fun setOnErrorListener(listener: MediaPlayer.OnErrorListener) {
        onError = listener
    }

    fun reStartPlayer() {
        player?.apply {
            // Plays again from the start on the same prepared player.
            seekTo(0)
            start()
        }
    }

    fun stop() {
        // Only a playing player is stopped. A stopped MediaPlayer must be prepared again before
        // start, so reStartPlayer cannot resume it.
        player?.takeIf { it.isPlaying }?.stop()
    }

    fun release() {
        player?.release()
        player = null
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { player?.setSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        player?.setSurface(null)
        surface?.release()
        surface = null
        // Returning true lets the TextureView release the texture now, after the surface built on
        // it has been released.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
