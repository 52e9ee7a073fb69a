/*
 * Sends a billing_sdk_retry event through the APM event service; a null type becomes an empty
 * string, and null numbers become "null".
 */
package billing

import com.ralnevan.core.ApmService

object BillingTracker {
    fun trackRetry(type: String?, resultCode: Int?, retryCount: Int?) {
        ApmService.getEventService().track("billing_sdk_retry") {
                put("type", type ?: "")
                put("result_code", resultCode.toString())
                put("retryCount", retryCount.toString())
            }
    }
}
