package com.zaldanor.business.pay.api.ui.coin

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import com.android.billingclient.api.AccountIdentifiers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import app.MessageModule
import app.im2.ImManager
import app.im2.state.ImConnectionState
import com.zaldanor.MainActivity
import com.zaldanor.MainInitializer
import user.UserManager
import core.CoreCommon
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.dialog.BuyPendingDialog
import navigation2.DefaultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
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
import app.storage.StorageManager2
import billing.pay.PayApi
import network.ApiClient

/** The coin store ("/pay/buy_coin") lists the server's products; buying goes through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuyCoinFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private var activity: ActivityController<MainActivity>? = null

    @After
    fun unpaidAgain() {
        BillingClient.store = BillingClient.UNPAID
        activity?.pause()?.stop()?.destroy()
        MessageModule.logout()
    }

    /** Opens the store for [phone]; [im] connects the app to the IM, which brings the server's coin notices. */
    private fun openStore(phone: String, im: Boolean = false): View {
        val (started, view) = openPayPage<BuyCoinFragment>(rule, phone, im, "/pay/buy_coin", R.id.product_list)
        activity = started
        val list = view.findViewById<RecyclerView>(R.id.product_list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return view
    }

    private fun coins(phone: String) = rule.server.state().members.values.first { it.phone == phone }.coins

    @Test
    fun storeListsTheServersCoinProducts() {
        val view = openStore("5550701")
        val list = view.findViewById<RecyclerView>(R.id.product_list)!!
        assertEquals(3, list.adapter?.itemCount)
        // the unpaid store prices nothing: the price in the member's currency shows
        assertEquals("$0.99", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_price)!!.text.toString())
        assertEquals(coins("5550701").toString(), view.findViewById<TextView>(R.id.coin_count)!!.text.toString())
    }

    @Test
    fun aListDeliveredOffTheUiThreadReachesTheAdapterOnTheUiThread() {
        val list = openStore("5550706").findViewById<RecyclerView>(R.id.product_list)!!
        val store = DefaultNavigator.getTopFragment() as BuyCoinFragment
        Thread { store.showProductList(ProductWrapper(products = arrayListOf(Product()))) }.apply { start(); join() }
        // The grid still shows three rows, so its adapter must still count three until the UI thread notifies it.
        assertEquals(3, list.adapter?.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter?.itemCount)
    }

    @Test
    fun buyingWithoutPaymentStaysUnpaid() {
        val view = openStore("5550702")
        view.findViewById<RecyclerView>(R.id.product_list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The unpaid store prices nothing, so no order is placed and the balance stays.
        assertTrue(rule.server.state().orders.isEmpty())
        assertEquals(0L, coins("5550702"))
    }

    @Test
    fun aPaidStorePurchaseCreditsTheCoins() {
        BillingClient.store = storeSelling(Purchase.PurchaseState.PURCHASED)
        val view = openStore("5550703", im = true)
        view.findViewById<RecyclerView>(R.id.product_list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { coins("5550703") != 0L }
        assertEquals(60L, coins("5550703"))
        // The server's recharge notice (IM) has the store show the new balance.
        val balance = view.findViewById<TextView>(R.id.coin_count)!!
        waitFor { balance.text.toString() == "60" }
        assertEquals("60", balance.text.toString())
    }

    @Test
    fun aPendingPurchaseShowsThePendingNoticeAndCreditsNothing() {
        BillingClient.store = storeSelling(Purchase.PurchaseState.PENDING)
        val view = openStore("5550704")
        view.findViewById<RecyclerView>(R.id.product_list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForValue { DefaultNavigator.findFragment(BuyPendingDialog::class.java.name) }
        assertEquals(0L, coins("5550704"))
    }

    @Test
    fun aPurchaseLeftUnfinishedIsCreditedWhenTheHomeFirstOpensThatDay() {
        Members.phoneLogin(rule.server, "5550705")
        val order = ApiClient.create(PayApi::class.java)
            .googlePay("coins_60", "0.99", null, null, null, null, null, null, null, null).execute().body()!!.data!!.out_trade_no
        BillingClient.store = storeSelling(Purchase.PurchaseState.PURCHASED,
            Purchase("GPA.2", "token-left", listOf("coins_60"), Purchase.PurchaseState.PURCHASED, false, AccountIdentifiers(order, null)))
        StorageManager2.getDefaultCache().remove("startAppTime_payHistoryRecordCheck")
        rule.startApp()
        waitFor { coins("5550705") != 0L }
        assertEquals(60L, coins("5550705"))
    }
}

/**
 * Logs [phone] in, starts the app and opens the pay page [T] of [route], waiting for its list [listId] to fill; [im]
 * connects the app to the IM, which brings the server's coin and VIP notices. Gives the started app and the page's view.
 */
internal inline fun <reified T : Fragment> openPayPage(
    rule: ApiServerRule, phone: String, im: Boolean, route: String, listId: Int
): Pair<ActivityController<MainActivity>, View> {
    val me = Members.phoneLogin(rule.server, phone)
    CoreCommon.setAppContext(RuntimeEnvironment.getApplication())
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    if (im) {
        Members.loadMember(me)
        MainInitializer().onInitApp(RuntimeEnvironment.getApplication(), UserManager.getInstance().member)
        waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
    }
    Router.navigate(route)
    shadowOf(Looper.getMainLooper()).idle()
    val view = (DefaultNavigator.getTopFragment() as T).requireView()
    val list = view.findViewById<RecyclerView>(listId)!!
    waitFor { (list.adapter?.itemCount ?: 0) > 0 }
    return activity to view
}

/** Test-only store that sells every asked product and leaves each purchase in [state]; it holds the purchases [left] from before. */
internal fun storeSelling(state: Int, vararg left: Purchase) = object : BillingClient.Store {
    val bought = mutableListOf(*left)
    override fun productDetails(params: QueryProductDetailsParams) = params.productList.map {
        ProductDetails(it.productId, it.productType, ProductDetails.OneTimePurchaseOfferDetails("$0.99", 990000, "USD"), null)
    }
    override fun launch(params: BillingFlowParams): BillingResult {
        val id = params.productDetailsParamsList[0].productDetails!!.productId
        bought += Purchase("GPA.1", "token-$id", listOf(id), state, false,
            AccountIdentifiers(params.obfuscatedAccountId, params.obfuscatedProfileId))
        return BillingResult(BillingClient.BillingResponseCode.OK)
    }
    override fun purchases(productType: String) = bought.toList()
    override fun consume(purchaseToken: String): BillingResult {
        bought.removeAll { it.purchaseToken == purchaseToken }
        return BillingResult(BillingClient.BillingResponseCode.OK)
    }
}
