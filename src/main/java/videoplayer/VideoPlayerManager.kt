package videoplayer

/**
 * The one video that plays at a time: starting a player releases the one before it, and pause,
 * resume and release act on the current one.
 */
object VideoPlayerManager {

    /** A player view that the manager can pause, resume and release. */
    interface ManagedPlayer {
        fun setPrepared(prepared: Boolean)
        fun onVideoPause()
        fun onVideoResume(seek: Boolean)
        fun releaseVideo()
    }

    private var current: ManagedPlayer? = null

    fun setCurrentPlayer(player: ManagedPlayer) {
        if (current !== player) current?.releaseVideo()
        current = player
    }

    fun getCurrentPlayer(): ManagedPlayer = current!!

    fun pause() {
        current?.onVideoPause()
    }

    fun resume(seek: Boolean) {
        current?.onVideoResume(seek)
    }

    fun release() {
        current?.releaseVideo()
        current = null
    }
}
