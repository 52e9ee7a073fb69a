/*
 * Returns a BillingPayManager for the activity when the channel equals the Google in-app key, and
 * returns null for any other channel, including null.
 */
package billing

import android.app.Activity
import pay.PayService
import pay.billing.BillingPayManager

class GoogleBillingPayServiceFactory : PayServiceFactory {
    override fun getPayService(
        activity: Activity?,
        channel: String?,
        callback: ((Boolean) -> Unit)?,
    ): PayService? {
        return if (channel == config.PayChannel.GOOGLE_IN_APP.key)
            BillingPayManager(activity)
        else
            null
    }
}
