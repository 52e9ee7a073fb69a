package com.zaldanor.business.pay.api.ui.coin

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.assertShown
import apiserver.rowTexts
import apiserver.waitFor
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import app.MessageModule
import com.zaldanor.MainActivity
import com.zaldanor.business.pay.api.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The VIP page ("/pay/buy_vip") lists the server's VIP products; buying goes through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuyVipFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private var activity: ActivityController<MainActivity>? = null

    @After
    fun unpaidAgain() {
        BillingClient.store = BillingClient.UNPAID
        activity?.pause()?.stop()?.destroy()
        MessageModule.logout()
    }

    private fun member(phone: String) = rule.server.state().members.values.first { it.phone == phone }

    /** Opens the VIP page for [phone]; [im] connects the app to the IM, which brings the server's VIP notice. */
    private fun openVipPage(phone: String, im: Boolean = false): View {
        val (started, view) = openPayPage<BuyVipFragment>(rule, phone, im, "/pay/buy_vip", R.id.list)
        activity = started
        return view
    }

    @Test
    fun vipPageListsTheVipProductsAndBuyingStaysUnpaid() {
        val view = openVipPage("5550731")
        val list = view.findViewById<RecyclerView>(R.id.list)!!
        assertEquals(2, list.adapter?.itemCount)
        // both products can be seen and chosen side by side
        waitFor { list.childCount == 2 }
        (0 until 2).forEach { assertShown(list.getChildAt(it)) }

        view.findViewById<View>(R.id.buttonBuy)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The unpaid store prices nothing: no order, no VIP.
        assertTrue(rule.server.state().orders.isEmpty())
        assertNotEquals(1, member("5550731").vip)
    }

    @Test
    fun vipPageListsThePrivilegesOfTheChosenProduct() {
        val rights = openVipPage("5550733").findViewById<RecyclerView>(R.id.right_list)!!
        // the preselected product (30 days with 300 coins): its bonus coins and the VIP badge, each with its icon
        val icons = { (0 until rights.childCount).map { rights.getChildAt(it).findViewById<ImageView>(R.id.iv_icon)!! } }
        waitFor { icons().size == 2 && icons().all { it.drawable != null } }
        icons().forEach { assertShown(it) }
        assertEquals(listOf("Bonus coins", "VIP badge"), rowTexts(rights, R.id.tv_title))
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { rights.getChildAt(it).findViewById<View>(R.id.tv_count)!!.visibility })
        assertEquals("x300", rowTexts(rights, R.id.tv_count)[0])
    }

    @Test
    fun aPaidVipPurchaseMakesTheMemberVip() {
        BillingClient.store = storeSelling(Purchase.PurchaseState.PURCHASED)
        val view = openVipPage("5550732", im = true)
        // The page preselects the second product, 30 days with 300 coins.
        view.findViewById<View>(R.id.buttonBuy)!!.performClick()
        // The server's VIP notice (IM), sent once the order is paid, shows the crown on the page.
        val crown = view.findViewById<View>(R.id.iv_crown)!!
        waitFor { crown.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, crown.visibility)

        assertEquals(1, member("5550732").vip)
        val days = (member("5550732").vip_expire_at!! - System.currentTimeMillis() / 1000) / 86400.0
        assertEquals(30.0, days, 0.01)
        assertEquals(300L, member("5550732").coins)
    }
}
