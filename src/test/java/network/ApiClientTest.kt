/*
 * Queues two replies on a MockWebServer, a success then a 401, and points ApiClient at it through
 * the api.base.url system property. The same auth call is made twice; each round waits for its
 * callback before the next, so results line up with the queue. The finally block shuts the server
 * down and resets the client.
 */
package network

import apiserver.waitFor
import app.storage.config.CacheConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ossupload.OssApi
import request.ApiResponse
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    @Test
    fun asyncCallSendsTokenAndRunsItsCallbackOnReplyAndOnError() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"access_key_id":"key1"}}"""))
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":401,"error":"not logged in"}"""))
        server.start()
        try {
            System.setProperty("api.base.url", server.url("/").toString())
            // reset follows the property so the client created below picks up this base URL; the
            // finally block repeats it after the property is cleared.
            ApiClient.reset()
            CacheConfig.initialize(RuntimeEnvironment.getApplication()) {}
            UserManager.setToken("tk1")

            val results = ArrayList<Pair<Boolean, ApiResponse<*>>>()
            repeat(2) {
                ApiClient.create(OssApi::class.java).fetchAuth().async {
                    onResult { ok, response -> results.add(ok to response) }
                    onError { throw it }
                }
                waitFor { results.size > it }
            }

            val request = server.takeRequest()
            assertEquals("/auth/v1/aliyun/oss", request.path)
            assertEquals("tk1", request.getHeader("Authorization"))
            assertEquals(true, results[0].first)
            assertEquals("key1", (results[0].second.data as com.core.member.oss.OssAuthData).access_key_id)
            assertEquals(false, results[1].first)
            assertEquals(401, results[1].second.code)
            assertEquals("not logged in", results[1].second.message)
        } finally {
            server.shutdown()
            System.clearProperty("api.base.url")
            ApiClient.reset()
        }
    }
}
