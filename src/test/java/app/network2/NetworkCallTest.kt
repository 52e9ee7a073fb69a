/*
 * Checks that enqueueWithResult sends each outcome to the matching handler. A PayConfigApi answer
 * reaches onSuccess with its data, and a MemberApi call that the test server refuses reaches
 * onError with its ApiResult. Both calls are enqueued before the single wait, so they run side by
 * side.
 */
package app.network2

import apiserver.ApiServerRule
import apiserver.waitFor
import app.config.PayConfigApi
import app.member4.MemberApi
import com.core.common.api.ApiResult
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkCallTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun enqueueWithResultSplitsSuccessFromApiError() {
        var jumpType: String? = null
        ApiClient.create(PayConfigApi::class.java).fetchCustomUrl("pay", null, "US").enqueueWithResult(false) {
            onSuccess { _, data -> jumpType = data.jump_type }
        }
        var error: ApiResult? = null
        ApiClient.create(MemberApi::class.java).getMemberInfo("1").enqueueWithResult(false) {
            onError { _, result -> error = result }
        }
        // The wait ends only once both handlers have run, because each one sets its own variable.
        waitFor { jumpType != null && error != null }

        assertEquals("native", jumpType)
        assertEquals(401, error?.code)
    }
}
