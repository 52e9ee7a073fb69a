package apiserver

import app.im.ImInitializer
import app.storage.config.CacheConfig
import network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import user.UserManager

/**
 * Starts the API server stand-in before a test, with fresh state kept in memory, and stops it after.
 * The first start takes a free loopback port (unless api.server.port is set) and later starts reuse
 * it, so api.base.url, which the app's ApiClient reads, stays the same for the whole test run. No one
 * is logged in at the start (the app's key-value storage, where the token is kept, is set up here).
 * After the test the IM session it opened ends, so its poller can't sign a later test's member out.
 * Robolectric drops the main looper's messages between tests, which can leave EventBus's main poster
 * marked busy with an earlier test's events queued, so main-thread events posted from a background
 * thread would never arrive: each test starts with that poster free and empty.
 */
class ApiServerRule : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        System.setProperty("api.server.port", port ?: System.getProperty("api.server.port", "0"))
        server = ApiServer.start(null)
        port = server.port().toString()
        System.setProperty("api.base.url", server.baseUrl())
        ApiClient.reset()
        CacheConfig.initialize(RuntimeEnvironment.getApplication()) {}
        UserManager.setToken(null)
        freeMainPoster()
    }

    private fun freeMainPoster() {
        val poster = EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }.get(EventBus.getDefault())
        val queue = poster.javaClass.getDeclaredField("queue").apply { isAccessible = true }.get(poster)
        val poll = queue.javaClass.getDeclaredMethod("poll").apply { isAccessible = true }
        synchronized(poster) {
            while (poll.invoke(queue) != null) Unit
            poster.javaClass.getDeclaredField("handlerActive").apply { isAccessible = true }.setBoolean(poster, false)
        }
    }

    override fun after() {
        ImInitializer.logout(RuntimeEnvironment.getApplication())
        ApiServer.stop()
    }

    companion object {
        private var port: String? = null
    }
}
