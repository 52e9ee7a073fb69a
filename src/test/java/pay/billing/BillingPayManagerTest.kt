/*
 * Runs BillingPayManager in a bare Robolectric activity and records what its PayCallback reports.
 * After init reports ready, launching a purchase must end with a single false result and the
 * finished callback, and no purchase query.
 */
package pay.billing

import android.app.Activity
import android.os.Looper
import com.core.pay.billing.bean.BillingProduct
import com.core.pay.common.bean.LocalPurchase
import core.CoreCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingPayManagerTest {

    @Test
    fun buyingWithoutPaymentEndsUnpaid() {
        CoreCommon.setAppContext(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val results = mutableListOf<Boolean>()
        var finished = false
        var queried = false
        val manager = BillingPayManager(activity)
        manager.setPayCallback(object : BillingPayManager.PayCallback {
            override fun onPayReady(ready: Boolean) {}
            override fun onPayError(errorCode: String, isReport: Boolean) {}
            // Only the result flag is kept, one entry per onPayResult call, so the list also
            // catches a duplicate report.
            override fun onPayResult(skuType: String, isResult: Boolean) { results += isResult }
            override fun onPayFinished() { finished = true }
            override fun onPurchaseQueried(code: Int, selected: LocalPurchase?, product: BillingProduct, source: BillingPayManager.PurchaseSource?) { queried = true }
            override fun onPurchaseConsumed(code: Int, selected: LocalPurchase?, product: BillingProduct, source: BillingPayManager.PurchaseSource?) {}
        })
        manager.init()
        assertTrue(manager.isReady())

        manager.launchPay(BillingProduct().apply { product_id = "coins_60"; out_trade_no = "order_1" }, false)
        // Work queued on the main looper runs here; without the idle the recorded results could
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false), results)
        assertTrue(finished)
        assertFalse(queried)
        // The activity is taken through its remaining lifecycle steps in order so it ends with the
        // test.
        controller.pause().stop().destroy()
    }
}
