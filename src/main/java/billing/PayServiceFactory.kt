/*
 * Contract for picking a pay service by activity and channel string.
 */
package billing

import android.app.Activity
import pay.PayService

interface PayServiceFactory {
    fun getPayService(activity: Activity?, channel: String?, callback: ((Boolean) -> Unit)? = null): PayService?
}
