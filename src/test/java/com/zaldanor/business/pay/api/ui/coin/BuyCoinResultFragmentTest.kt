/*
 * Passes a product through the router to the coin result screen and drains the main looper so
 * queued work runs. It then reads the coin and price labels, clicks done and checks that the
 * fragment is gone from the navigator.
 */
package com.zaldanor.business.pay.api.ui.coin

import android.os.Looper
import android.widget.TextView
import com.zaldanor.MainActivity
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router

/** "/pay/buy_coin_result" shows the bought product's price and coins (bought plus bonus); done goes back. */
@RunWith(RobolectricTestRunner::class)
class BuyCoinResultFragmentTest {

    @Test
    fun resultShowsThePriceAndTheCoinsGained() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The coins shown are sku_count plus present_count, so 300 + 30 gives the 330 asserted
        // below.
        val product = Product().apply { googlePrice = "$4.99"; sku_count = 300; present_count = 30 }
        Router.navigate("/pay/buy_coin_result", "product" to product)
        shadowOf(Looper.getMainLooper()).idle()
        val view = DefaultNavigator.findFragment(BuyCoinResultFragment::class.java.name)!!.requireView()
        assertEquals("330", view.findViewById<TextView>(R.id.coin_tv)!!.text.toString())
        assertEquals("$4.99", view.findViewById<TextView>(R.id.result_price_tv)!!.text.toString())
        view.findViewById<android.view.View>(R.id.done_btn)!!.performClick()
        // The click's navigation is drained too, so the lookup that follows returns null once the
        // screen has closed.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(DefaultNavigator.findFragment(BuyCoinResultFragment::class.java.name))
        controller.pause().stop().destroy()
    }
}
