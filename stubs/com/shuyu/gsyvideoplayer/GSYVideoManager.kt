package com.shuyu.gsyvideoplayer

import android.content.Context
import android.view.Surface
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager: the one shared engine (made by PlayerFactory)
 * that plays for the player view that started last; that view hears its events.
 */
open class GSYVideoManager : GSYVideoViewBridge, IPlayerManager.Listener {

    private var engine: IPlayerManager? = null

    override val player: IPlayerManager
        get() = engine ?: PlayerFactory.getPlayManager().also { engine = it }

    override var playTag: String = ""
    override var playPosition: Int = -1
    override var listener: IPlayerManager.Listener? = null

    private var needMute = false
    private var ready = false
    private var initSuccessListener: ((IPlayerManager, String) -> Unit)? = null
    private var appContext: Context? = null

    fun isNeedMute(): Boolean = needMute

    fun setNeedMute(needMute: Boolean) {
        this.needMute = needMute
        engine?.setNeedMute(needMute)
    }

    /** Marks the current source as ready to play (set by the app once it is prepared). */
    fun setPlayerReady(ready: Boolean) {
        this.ready = ready
    }

    fun isPlayerReady(): Boolean = ready

    /** The context the player is made with (the application's), else the one prepare is given. */
    fun initContext(context: Context) {
        appContext = context.applicationContext
    }

    /** Runs after every new source has been handed to the engine. */
    fun setPlayerInitSuccessListener(listener: (IPlayerManager, String) -> Unit) {
        initSuccessListener = listener
    }

    override fun prepare(context: Context, url: String, looping: Boolean, speed: Float) {
        ready = false
        player.initVideoPlayer(appContext ?: context, url, looping, speed, this)
        player.setNeedMute(needMute)
        initSuccessListener?.invoke(player, url)
    }

    override fun setDisplay(surface: Surface?) {
        engine?.showDisplay(surface)
    }

    override fun releaseMediaPlayer() {
        engine?.release()
        engine = null
        ready = false
        playTag = ""
        playPosition = -1
    }

    override fun onPrepared() {
        listener?.onPrepared()
    }

    override fun onAutoCompletion() {
        listener?.onAutoCompletion()
    }

    override fun onError(what: Int, extra: Int) {
        listener?.onError(what, extra)
    }

    companion object {
        private var manager: GSYVideoManager? = null

        @JvmStatic
        fun instance(): GSYVideoManager = manager ?: GSYVideoManager().also { manager = it }

        /** Stops the shared engine; the view that played leaves its playing state. */
        @JvmStatic
        fun releaseAllVideos() {
            val m = manager ?: return
            (m.listener as? Releasable)?.onReleased()
            m.listener = null
            m.releaseMediaPlayer()
        }

        @JvmStatic
        fun onPause() {
            manager?.engine?.pause()
        }

        @JvmStatic
        fun onResume(seek: Boolean) {
            manager?.let { if (it.listener != null) it.engine?.start() }
        }

        @JvmStatic
        fun onResume() = onResume(true)
    }

    /** A listener that must hear when the engine is taken away from it. */
    interface Releasable {
        fun onReleased()
    }
}
