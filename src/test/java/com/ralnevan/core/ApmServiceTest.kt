/*
 * Checks the APM end to end inside Robolectric: a MockWebServer answers the auth call, and
 * ApmService is initialized against it through the api.base.url property. A tracked event must be
 * stored as waiting, and an UploadTask run must mark it done. Starting MainActivity must then
 * store one start-up record. Database reads and the upload go through onApmThread, on the APM's
 * TaskScheduler thread. The finally block restores the property and ApiClient for later tests.
 */
package com.ralnevan.core

import com.ralnevan.core.reporter.upload.UploadTask
import com.ralnevan.core.tools.base.utils.TaskScheduler
import com.ralnevan.core.tools.dispatcher.storage.StorageManager
import com.ralnevan.core.tools.dispatcher.storage.constant.DataType
import com.ralnevan.core.tools.dispatcher.storage.db.ApmDatabase
import network.ApiClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// The app's start-up runs the APM in every test, and the APM keeps its token, log clients, records and
// start-up flag in statics that tests of one sandbox share: this test gets a sandbox of its own.
@Config(instrumentedPackages = ["com.ralnevan.core"])
@RunWith(RobolectricTestRunner::class)
class ApmServiceTest {

    /**
     * Runs the block on the scheduler thread and waits up to 10 seconds, failing if it has not
     * finished. A failure inside the block is caught there and rethrown here, so the test fails
     * rather than the error being lost on the other thread.
     */
    private fun onApmThread(block: () -> Unit) {
        val done = CountDownLatch(1)
        var error: Throwable? = null
        TaskScheduler.execute { try { block() } catch (e: Throwable) { error = e } finally { done.countDown() } }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        error?.let { throw it }
    }

    @Test
    fun eventsAndStartupAreStoredThenUploadedAndMarkedDone() {
        val server = MockWebServer()
        // Half of Long.MAX_VALUE is far beyond any current time, in seconds or milliseconds, yet
        // leaves room below overflow.
        server.enqueue(MockResponse().setBody(
            """{"code":0,"data":{"access_key_id":"k","access_key_secret":"s","access_token":"t","expiration":${Long.MAX_VALUE / 2}}}"""))
        server.start()
        try {
            System.setProperty("api.base.url", server.url("/").toString())
            // Reset after the property is set, so the client is rebuilt with the mock server's
            // URL.
            ApiClient.reset()
            val app = RuntimeEnvironment.getApplication()
            ApmService.initialize(app) { userId = "m1" }

            ApmService.getEventService().track("login") { this["source"] = "test" }

            val dao = ApmDatabase.getInstance(app).localDataDao()
            onApmThread {
                val rows = dao.getByStatus(StorageManager.STATUS_WAITING, 10)
                assertEquals(1, rows.size)
                assertEquals(DataType.EVENT, rows[0].type)
                // The stored event text joins the name and its properties as "login?source=test".
                assertEquals("login?source=test", org.json.JSONObject(rows[0].properties!!).getString("event"))
            }

            // run() is called directly, so the upload ends before the next check.
            onApmThread { UploadTask(ApmService.getUploadService(), ApmService.storageManager!!).run() }

            onApmThread {
                assertEquals(0, dao.getByStatus(StorageManager.STATUS_WAITING, 10).size)
                assertEquals(1, dao.getByStatus(StorageManager.STATUS_DONE, 10).size)
            }
            // The server had one response queued; the first request it got must be the auth path.
            assertEquals("/auth/v1/aliyun/oss", server.takeRequest().path)

            // The first page shown after start is recorded as the app's start-up.
            org.robolectric.Robolectric.buildActivity(com.zaldanor.MainActivity::class.java).setup()
            onApmThread {
                val startups = dao.get(DataType.STARTUP.value, 10)
                assertEquals(1, startups.size)
                assertTrue(startups[0].properties!!.contains("com.zaldanor.MainActivity"))
            }
        } finally {
            server.shutdown()
            System.clearProperty("api.base.url")
            ApiClient.reset()
        }
    }
}
