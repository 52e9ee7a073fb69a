/*
 * Holds one ExoPlayer at a time: initVideoPlayer releases the last one, then builds and prepares a
 * new one. Its first READY state fires onPrepared once, ENDED fires onAutoCompletion, and errors
 * send ExoPlayer's error code with 0 as the extra.
 */
package tv.danmaku.ijk.media.exo2

import android.content.Context
import android.net.Uri
import android.view.Surface
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.shuyu.gsyvideoplayer.player.IPlayerManager

/**
 * Stand-in for GSYVideoPlayer's ExoPlayer engine (its exo2 module): ExoPlayer (served) does the
 * playing; a plain path is played as a file.
 */
open class Exo2PlayerManager : IPlayerManager {

    private var player: ExoPlayer? = null

    override fun initVideoPlayer(
        context: Context, url: String, looping: Boolean, speed: Float, listener: IPlayerManager.Listener
    ) {
        release()
        val uri = if (url.startsWith("/")) Uri.fromFile(java.io.File(url)) else Uri.parse(url)
        player = ExoPlayer.Builder(context.applicationContext).build().apply {
            repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            setPlaybackSpeed(speed)
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> if (!prepared) {
                            prepared = true
                            listener.onPrepared()
                        }
                        Player.STATE_ENDED -> listener.onAutoCompletion()
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    listener.onError(error.errorCode, 0)
                }
            })
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
        }
    }

    private var prepared = false

    override fun showDisplay(surface: Surface?) {
        if (surface == null) player?.clearVideoSurface() else player?.setVideoSurface(surface)
    }

    override fun start() {
        player?.play()
    }

    override fun pause() {
        player?.pause()
    }

    override fun stop() {
        player?.stop()
    }

    override fun release() {
        player?.release()
        player = null
        prepared = false
    }

    override fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    override fun setNeedMute(needMute: Boolean) {
        player?.volume = if (needMute) 0f else 1f
    }

    override fun getCurrentPosition(): Long = player?.currentPosition ?: 0L

    override fun getDuration(): Long = player?.duration?.takeIf { it > 0 } ?: 0L

    override fun getBufferedPercentage(): Int = player?.bufferedPercentage ?: 0

    override fun isPlaying(): Boolean = player?.isPlaying == true
}
