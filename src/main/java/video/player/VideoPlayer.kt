/*
 * Wraps one ExoPlayer built with decoder fallback and offers source setup from assets, files or
 * URIs, plus looping, volume, speed and lifecycle controls. A source is set first; then setSurface
 * attaches the output and schedules play, which prepares and starts playback. stopPlayback keeps
 * the source so play can restart it, while release ends the player for good.
 */
package video.player

import android.content.Context
import android.net.Uri
import android.view.Surface
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import refreshui.LogProvider
import refreshui.RefreshHelper
import threading.ThreadUtils

class VideoPlayer(val context: Context) {
    private val TAG = VideoPlayer::class.java.simpleName

    private var player: ExoPlayer
    private val renderersFactory: DefaultRenderersFactory
    init {
        // With decoder fallback on, a decoder that fails to initialise lets the renderer try the
        // next available decoder instead of failing outright.
        renderersFactory = DefaultRenderersFactory(context).setEnableDecoderFallback(true)
        player = ExoPlayer.Builder(context).setRenderersFactory(renderersFactory).build()
    }

    val playbackException: ExoPlaybackException?
        get() = player.playerError

    val playbackState: Int
        get() = player.playbackState

    fun release() {
        stopPlayback()
        // Stops first, then detaches the video surface, then frees the player; no call on this
        // instance is valid after release.
        player.clearVideoSurface()
        player.release()
        LogProvider.getLogger().v(TAG, "release :: exoplayer")
    }

    fun setAssetSource(assetName: String) {
        LogProvider.getLogger().v(TAG, "setSource :: assetName = $assetName")
        val uri = Uri.parse("asset:///$assetName")
        val dataSpec = DataSpec(uri)
        val mediaItem = MediaItem.fromUri(uri)
        val dataSource = AssetDataSource(context)
        // Opening the asset here makes a missing asset throw from this call. The factory then
        // hands out that same data source instance for every request.
        dataSource.open(dataSpec)
        dataSource.close()
        val factory = DataSource.Factory { dataSource }
        val source = ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem)
        player.setMediaSource(source)
    }

    fun addListener(listener: Player.Listener) {
        player.addListener(listener)
    }

    fun setLooping(looper: Boolean) {
        LogProvider.getLogger().v(TAG, "setLooper :: looper = $looper")
        if (looper) {
            // REPEAT_MODE_ALL replays the item from the start each time it ends.
            player.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            player.repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    fun setFilePath(path: String) {
        LogProvider.getLogger().v(TAG, "setPath :: path = $path")
        val source =
            ProgressiveMediaSource.Factory(FileDataSource.Factory()).createMediaSource(MediaItem.fromUri(path))
        player.setMediaSource(source)
    }

    fun setSurface(surface: Surface) {
        player.setVideoSurface(surface)
        // 设置surface后准备并开始播放
        ThreadUtils.postDelayed(
            if (RefreshHelper.instance.config.debug) 300L else 0L
        ) {
            play()
        }
    }

    /** Prepares the source that is set (again, after stopPlayback) and plays it once ready. */
    fun play() {
        player.prepare()
        player.playWhenReady = true
    }

    fun setUriSource(uri: Uri) {
        LogProvider.getLogger().v(TAG, "setUriSource :: uri = $uri")
        val mediaItem = MediaItem.fromUri(uri)
        // Unlike the other source setters, this goes through setMediaItem and the player's default
        // source handling.
        player.setMediaItem(mediaItem)
    }

    fun setVolume(volume: Float) {
        player.volume = volume
    }

    fun setSpeed(speed: Float) {
        player.setPlaybackSpeed(speed)
    }

    fun stopPlayback() {
        player.stop()
    }
}
