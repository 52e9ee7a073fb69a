/*
 * Makes the test server's config route answer with error codes, sends a real request through
 * AppConfigManager.initialize, and checks how the app reacts. Code 60000 is expected to show its
 * message as a toast. Code 10001 is expected to post an EventBannedCheck that carries the message,
 * which the subscriber collects on the default EventBus while it is registered.
 */
package app.response

import apiserver.ApiError
import apiserver.ApiServerRule
import apiserver.toastText
import apiserver.waitFor
import app.config2.AppConfigManager
import com.garsavo.event.EventBannedCheck
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's special codes in any answer reach ResponseHandler through the app's HTTP client (the forced update: UpdateImmediateDialogTest). */
@RunWith(RobolectricTestRunner::class)
class ResponseHandlerTest {
    @get:Rule
    val rule = ApiServerRule()

    private val banChecks = ArrayList<EventBannedCheck>()
    private val subscriber = object {
        @Subscribe
        fun onBanCheck(event: EventBannedCheck) {
            banChecks.add(event)
        }
    }

    /**
     * The default EventBus keeps a reference to the subscriber, so it is unregistered after every
     * test.
     */
    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
    }

    @Test
    fun aMessageCodeIsToastedAndABanCodeAsksForTheBanState() {
        EventBus.getDefault().register(subscriber)
        rule.server.openRoute("GET", "members/v1/config/static") { throw ApiError(60000, "Too many requests") }
        AppConfigManager.initialize(null)
        waitFor { toastText() != null }
        assertEquals("Too many requests", toastText())

        // The same route gets a new handler, and initialize is called again so that a fresh
        // request meets it.
        rule.server.openRoute("GET", "members/v1/config/static") { throw ApiError(10001, "Your account is banned") }
        AppConfigManager.initialize(null)
        waitFor { banChecks.isNotEmpty() }
        assertEquals("Your account is banned", banChecks.single().message)
    }
}
