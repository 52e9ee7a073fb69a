// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package factory

import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory

/** The engine class new players are made of (PlayerFactory's). */
object PlayerEngineFactory {
    @JvmStatic
    fun setEngine(engine: Class<out IPlayerManager>) = PlayerFactory.setPlayManager(engine)
}

/**
 * The cache manager class for played urls. The stand-in plays every url from its source and
 * caches nothing, so the class is only kept.
 */
object PlayerCacheFactory {
    var cache: Class<*>? = null
        private set

    @JvmStatic
    fun setCache(cache: Class<*>) {
        this.cache = cache
    }
}
