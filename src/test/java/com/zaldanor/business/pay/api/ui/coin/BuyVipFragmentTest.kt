package com.zaldanor.business.pay.api.ui.coin

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.assertShown
import apiserver.waitFor
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import app.MessageModule
import app.im2.ImManager
import app.im2.state.ImConnectionState
import com.zaldanor.MainActivity
import com.zaldanor.MainInitializer
import user.UserManager
import com.zaldanor.business.pay.api.R
import core.CoreCommon
import navigation2.DefaultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import router.Router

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
        Members.phoneLogin(rule.server, phone)
        CoreCommon.setAppContext(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        if (im) {
            UserManager.getInstance().refreshMember()
            waitFor { UserManager.getInstance().member.isUser() }
            MainInitializer().onInitApp(RuntimeEnvironment.getApplication(), UserManager.getInstance().member)
            waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
        }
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
