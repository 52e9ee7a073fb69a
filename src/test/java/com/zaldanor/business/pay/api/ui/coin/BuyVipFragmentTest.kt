package com.zaldanor.business.pay.api.ui.coin

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.waitFor
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.zaldanor.business.pay.api.R
import navigation2.DefaultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router

/** The VIP page ("/pay/buy_vip") lists the server's VIP products; buying goes through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuyVipFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun unpaidAgain() {
        BillingClient.store = BillingClient.UNPAID
    }

    private fun member(phone: String) = rule.server.state().members.values.first { it.phone == phone }

    private fun openVipPage(phone: String): View {
        rule.startApp(phone)
        Router.navigate("/pay/buy_vip")
        shadowOf(Looper.getMainLooper()).idle()
        val view = (DefaultNavigator.getTopFragment() as BuyVipFragment).requireView()
        val list = view.findViewById<RecyclerView>(R.id.list)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return view
    }

    @Test
    fun vipPageListsTheVipProductsAndBuyingStaysUnpaid() {
        val view = openVipPage("5550731")
        assertEquals(2, view.findViewById<RecyclerView>(R.id.list)!!.adapter?.itemCount)

        view.findViewById<View>(R.id.buttonBuy)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The unpaid store prices nothing: no order, no VIP.
        assertTrue(rule.server.state().orders.isEmpty())
        assertNotEquals(1, member("5550731").vip)
    }

    @Test
    fun aPaidVipPurchaseMakesTheMemberVip() {
        BillingClient.store = storeSelling(Purchase.PurchaseState.PURCHASED)
        val view = openVipPage("5550732")
        // The page preselects the second product, 30 days with 300 coins.
        view.findViewById<View>(R.id.buttonBuy)!!.performClick()
        waitFor { member("5550732").vip == 1 }

        assertEquals(1, member("5550732").vip)
        val days = (member("5550732").vip_expire_at!! - System.currentTimeMillis() / 1000) / 86400.0
        assertEquals(30.0, days, 0.01)
        assertEquals(300L, member("5550732").coins)
    }
}
