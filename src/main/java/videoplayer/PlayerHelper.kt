package videoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Creates, binds and releases the ExoPlayer of a video screen (PlayVideoFragment), and reports its
 * playback progress to a callback until the callback returns false or the player is released.
 */
object PlayerHelper {
    private const val DEFAULT_INTERVAL_MS = 1000L

    private val handler = Handler(Looper.getMainLooper())
    private val progressTasks = HashMap<SimpleExoPlayer, Runnable>()

    fun createPlayer(context: Context): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    /** Calls [callback] (percent, position, duration) every [intervalMs] ms (1 s when not above 0). */
    fun setProgressCallback(player: SimpleExoPlayer, intervalMs: Int, callback: (Float, Long, Long) -> Boolean) {
        progressTasks.remove(player)?.let { handler.removeCallbacks(it) }
        val interval = if (intervalMs > 0) intervalMs.toLong() else DEFAULT_INTERVAL_MS
        val task = object : Runnable {
            override fun run() {
                val total = player.duration.coerceAtLeast(0)
                val pos = player.currentPosition
                val percent = if (total > 0) pos * 100f / total else 0f
                if (callback(percent, pos, total)) handler.postDelayed(this, interval) else progressTasks.remove(player)
            }
        }
        progressTasks[player] = task
        handler.postDelayed(task, interval)
    }

    /** Shows [player] in [view] and plays [path] (a file path or a URL); a null path only attaches. */
    fun bindVideo(view: PlayerView, context: Context, player: SimpleExoPlayer?, path: String?) {
        player ?: return
        view.player = player
        if (path.isNullOrEmpty()) return
        player.setMediaItem(MediaItem.fromUri(path))
        player.prepare()
        player.playWhenReady = true
    }

    fun detachView(view: PlayerView, player: SimpleExoPlayer?) {
        if (view.player === player) view.player = null
    }

    fun releasePlayer(player: SimpleExoPlayer) {
        progressTasks.remove(player)?.let { handler.removeCallbacks(it) }
        player.release()
    }
}
