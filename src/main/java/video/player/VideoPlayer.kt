package video.player

import android.content.Context
import android.net.Uri
import android.view.Surface
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.source.o_2
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.d_2
import com.google.android.exoplayer2.upstream.f_2
import com.google.android.exoplayer2.x_2
import refreshui.LogProvider
import refreshui.RefreshHelper
import threading.ThreadUtils

class VideoPlayer(val context: Context) {
    private val TAG = VideoPlayer::class.java.simpleName

    private var player: k_2
    private val renderersFactory: rg.d_2
    init {
        renderersFactory = rg.d_2(context).j(true)
        player = k_2.b_2(context).w(renderersFactory).j()
    }

    /**
     * Both getters query the player on each access; nothing is cached.
     */
    val playbackException: ExoPlaybackException?
        get() = player.a()

    val playbackState: Int
        get() = player.T()

    fun release() {
        // Playback is stopped before the player's own teardown calls run.
        stopPlayback()
        player.N()
        player.release()
        LogProvider.getLogger().v(TAG, "release :: exoplayer")
    }

    fun setAssetSource(assetName: String) {
        LogProvider.getLogger().v(TAG, "setSource :: assetName = $assetName")
        val uri = Uri.parse("asset:///$assetName")
        val dataSpec = f_2(uri)
        val mediaItem = q_2.e(uri)
        val dataSource = AssetDataSource(context)
        dataSource.c(dataSpec)
        // This lambda returns the one dataSource object built above on every call, never a new
        // instance.
        val factory = d_2.a_2 { dataSource }
        val source = o_2.b_2(factory).a(mediaItem)
        player.c(source)
    }

    fun addListener(listener: x_2.d_2) {
        player.Q(listener)
    }

    fun setLooping(looper: Boolean) {
        LogProvider.getLogger().v(TAG, "setLooper :: looper = $looper")
        if (looper) {
            player.V(2)
        } else {
            player.V(0)
        }
    }

    fun setFilePath(path: String) {
        LogProvider.getLogger().v(TAG, "setPath :: path = $path")
        val source =
            o_2.b_2(FileDataSource.b_2()).a(q_2.f(path))
        player.c(source)
    }

    fun setSurface(surface: Surface) {
        // The start calls below are posted through ThreadUtils with a 300 ms delay when
        // RefreshHelper reports debug, otherwise with a 0 ms delay.
        player.g(surface)
        // 设置surface后准备并开始播放
        ThreadUtils.postDelayed(
            if (RefreshHelper.instance.isDebug()) 300L else 0L
        ) {
            player.e()
            player.n(true)
        }
    }

    /**
     * Unlike the asset and file setters, this hands the player a media item directly, with no
     * source built here.
     */
    fun setUriSource(uri: Uri) {
        LogProvider.getLogger().v(TAG, "setUriSource :: uri = $uri")
        val mediaItem = q_2.e(uri)
        player.D(mediaItem)
    }

    fun setVolume(volume: Float) {
        player.f(volume)
    }

    fun stopPlayback() {
        player.stop()
    }
}
