package apiserver

import android.app.Activity
import androidx.fragment.app.Fragment
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.im.ImInitializer
import app.storage.config.CacheConfig
import com.zaldanor.MainActivity
import com.zaldanor.MainInitializer
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import permission.LoginSource
import threads.LooperThread
import user.UserManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Starts the API server stand-in before a test, with fresh state kept in memory, and stops it after.
 * The first start takes a free loopback port (unless api.server.port is set) and later starts reuse
 * it, so api.base.url, which the app's ApiClient reads, stays the same for the whole test run. No one
 * is logged in at the start (the app's key-value storage, where the token is kept, is set up here).
 * After the test the IM session it opened ends, so its poller can't sign a later test's member out.
 * Robolectric drops the main looper's messages between tests, which can leave EventBus's main poster
 * marked busy with an earlier test's events queued, so main-thread events posted from a background
 * thread would never arrive: each test starts with that poster free and empty, with no earlier test's
 * screen on the bus, and with no room entry left over ([forgetEnteredRooms]).
 * [startApp] starts the app for the test and the test's end closes it, so its pages stop listening,
 * and ends the RxJava timers the test started (a room's timer would act on a later test's screens).
 * A toast that a test posted is built on the toasts' own thread before the test ends (built while the
 * next test's resources are set up, it would throw there and end that thread for the whole run), and
 * each test starts with no toast of an earlier one.
 */
class ApiServerRule : ExternalResource() {
    lateinit var server: ApiServer

    /** The app that [startApp] started, if any. */
    var app: ActivityController<MainActivity>? = null
        private set

    override fun before() {
        finishPostedToasts()
        ShadowToast.reset()
        System.setProperty("api.server.port", port ?: System.getProperty("api.server.port", "0"))
        server = ApiServer.start(null)
        port = server.port().toString()
        System.setProperty("api.base.url", server.baseUrl())
        ApiClient.reset()
        // Robolectric started the app before this server was up: its web pages are on this address.
        MainInitializer.configureWebPages()
        CacheConfig.initialize(RuntimeEnvironment.getApplication()) {}
        UserManager.setToken(null)
        freeMainPoster()
        dropEarlierScreens()
        forgetEnteredRooms()
    }

    /**
     * Activities that earlier tests built and never closed (and their pages) still listen on the bus:
     * each would take this test's LoginEvent, open the home again and show its pay offer over the
     * test's pages. Screens of an earlier test's application stop listening here.
     */
    private fun dropEarlierScreens() {
        val bus = EventBus.getDefault()
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>
        synchronized(bus) { subscribers.keys.toList() }
            .filter { ((it as? Activity) ?: (it as? Fragment)?.activity)?.let { a -> a.application !== RuntimeEnvironment.getApplication() } == true }
            .forEach { bus.unregister(it) }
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

    /**
     * Starts the app as its launcher does: logs [phone] in first when given, sets the app context,
     * grants the call permissions when [grant], and builds MainActivity up to resumed. It is closed
     * after the test, which takes its pages off the app's event bus.
     */
    fun startApp(phone: String? = null, grant: Boolean = false): MainActivity {
        app?.close()
        phone?.let { Members.phoneLogin(server, it) }
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*LoginSource.permissions())
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
    }

    override fun after() {
        try {
            app?.close()
        } finally {
            app = null
            // the test's RxJava timers (rooms' duration checks, the home's polls) end with it
            Schedulers.shutdown()
            Schedulers.start()
            ImInitializer.logout(RuntimeEnvironment.getApplication())
            ApiServer.stop()
            finishPostedToasts()
        }
    }

    private fun finishPostedToasts() {
        val thread = ToastUtils::class.java.getDeclaredField("workerThread").apply { isAccessible = true }.get(null) as LooperThread
        val done = CountDownLatch(1)
        thread.post { done.countDown() }
        done.await(5, TimeUnit.SECONDS)
    }

    companion object {
        private var port: String? = null
    }
}
