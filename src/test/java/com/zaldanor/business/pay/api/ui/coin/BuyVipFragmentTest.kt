package com.zaldanor.business.pay.api.ui.coin

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import com.zaldanor.business.pay.api.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router

/** The VIP page ("/pay/buy_vip") lists the server's VIP products. */
@RunWith(RobolectricTestRunner::class)
class BuyVipFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun vipPageListsTheVipProducts() {
        rule.startApp("5550731")
        Router.navigate("/pay/buy_vip")
        shadowOf(Looper.getMainLooper()).idle()
        val list = (DefaultNavigator.getTopFragment() as BuyVipFragment).requireView().findViewById<RecyclerView>(R.id.list)!!
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(2, list.adapter?.itemCount)
    }
}
