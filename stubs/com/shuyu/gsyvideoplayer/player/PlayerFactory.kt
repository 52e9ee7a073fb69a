package com.shuyu.gsyvideoplayer.player

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * Stand-in for GSYVideoPlayer's PlayerFactory: which engine class new players are made of
 * (ExoPlayer unless the app sets another).
 */
object PlayerFactory {

    private var playManager: Class<out IPlayerManager> = Exo2PlayerManager::class.java

    @JvmStatic
    fun setPlayManager(playManager: Class<out IPlayerManager>) {
        this.playManager = playManager
    }

    @JvmStatic
    fun getPlayManager(): IPlayerManager = playManager.getDeclaredConstructor().newInstance()
}
