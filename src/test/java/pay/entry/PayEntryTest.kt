/*
 * Logs a member in, navigates the no-coin pay route and waits until the SKU sheet's list has rows,
 * then expects exactly three products.
 */
package pay.entry

import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.waitFor
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.ui.payDialog.PaySkuMethodDialog
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.Router

/** "/pay/showPayDialog" (the no-coin route of gifts, calls and rooms) opens the SKU and pay-method sheet with the server's products. */
@RunWith(RobolectricTestRunner::class)
class PayEntryTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun showPayDialogListsTheCoinProducts() {
        rule.startApp("5550711")
        Router.navigate("/pay/showPayDialog", "isNoCoin" to true)
        var list: RecyclerView? = null
        waitFor {
            // The safe cast and null chain let waitFor keep polling while the dialog or its view
            // is not yet there.
            list = (DefaultNavigator.findFragment(PaySkuMethodDialog::class.java.name) as? PaySkuMethodDialog)
                ?.view?.findViewById(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        assertEquals(3, list?.adapter?.itemCount)
    }
}
