package pay.entry

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import app.route.Route
import com.fendarel.core.apt.consumers.PayApiModuleShowFirstPayNewDialogConsumer
import injectmode.InjectMode
import routing.RouteCall
import apiserver.assertShown
import apiserver.waitFor
import apiserver.waitForValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.ui.dialog.PayDiscountNewDialog
import com.zaldanor.business.pay.api.ui.dialog.PayDoubleDiscountDialog
import com.zaldanor.business.pay.api.ui.dialog.PayLimitDiscountDialog
import com.zaldanor.business.pay.api.ui.dialog.PayVipDialog
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router

/** The first-charge and VIP pay routes that PayEntry answers open their dialog over the server's products. */
@RunWith(RobolectricTestRunner::class)
class PayDialogRoutesTest {
    @get:Rule
    val rule = ApiServerRule()

    /** Navigates [route] as a logged-in member and waits for [dialog] to list its products. */
    private fun productsOf(dialog: Class<out Fragment>, route: String, vararg params: Pair<String, Any?>): Fragment {
        rule.startApp("5550721")
        Router.navigate(route, *params)
        var list: RecyclerView? = null
        waitFor {
            list = DefaultNavigator.findFragment(dialog.name)?.view?.findViewById(R.id.list)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        assertTrue("no products in ${dialog.simpleName}", (list?.adapter?.itemCount ?: 0) > 0)
        return DefaultNavigator.findFragment(dialog.name)!!
    }

    @Test
    fun firstChargeRouteOpensTheDoubleDiscount() {
        productsOf(PayDoubleDiscountDialog::class.java, "/pay/showDiscountDialog")
    }

    @Test
    fun limitedDiscountStaysOpenWhileItsTimeRuns() {
        val dialog = productsOf(PayLimitDiscountDialog::class.java, "/pay/showLimitDiscountDialog", "action" to "gift_not_enough")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertTrue(dialog.isAdded)
        // the offer's products side by side and its buy button
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list)!!
        (0 until 2).forEach { assertShown(list.getChildAt(it)) }
        assertShown(dialog.requireView().findViewById<View>(R.id.buttonBuy)!!)
        // its title's picture shows above the countdown
        assertShown(dialog.requireView().findViewById<View>(R.id.textTitle)!!)
        // only the preselected second product shows selected
        assertEquals(listOf(false, true, false), (0 until 3).map { list.getChildAt(it).findViewById<View>(R.id.clLayout)!!.isSelected })
    }

    @Test
    fun theOfferOnLeavingTheStoreComesOnce() {
        val activity = rule.startApp("5550722")
        fun offers() = activity.supportFragmentManager.fragments.filterIsInstance<PayLimitDiscountDialog>()
        // the home asks its own offer at start
        var end = System.currentTimeMillis() + 2000
        waitFor { System.currentTimeMillis() > end }
        val before = offers()
        Router.navigate("/pay/showLimitDiscountDialog", "action" to "only_success_once_cancel_pay")
        val first = waitForValue { (offers() - before).firstOrNull() }
        Router.navigate("/pay/showLimitDiscountDialog", "action" to "only_success_once_cancel_pay")
        end = System.currentTimeMillis() + 2000
        waitFor { System.currentTimeMillis() > end }
        assertEquals(listOf(first), offers() - before)
    }

    @Test
    fun vipRouteListsTheVipProducts() {
        val dialog = productsOf(PayVipDialog::class.java, "/pay/showVipDialog")
        assertEquals(2, dialog.requireView().findViewById<RecyclerView>(R.id.list)!!.adapter?.itemCount)
        // its buy and close buttons show inside the screen
        assertShown(waitForValue { dialog.view?.findViewById<View>(R.id.buttonBuy)?.takeIf { it.height > 0 } })
        assertShown(dialog.requireView().findViewById<View>(R.id.imageClose)!!)
        // its rights banner shows the chosen product's first privilege with its icon
        val banner = dialog.requireView().findViewById<View>(R.id.right_banner)!!
        val right = waitForValue { ArrayList<View>().also { banner.findViewsWithText(it, "Bonus coins", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown } }
        assertShown(right)
        assertShown(waitForValue { (right.parent.parent as View).findViewById<ImageView>(R.id.iv_icon)!!.takeIf { it.drawable != null } })
    }

    /** Its consumer, which no module lists, hands the route on as the router would. */
    @Test
    fun firstChargeNewRouteShowsTheScenesOfferAndBuyingStaysUnpaid() {
        rule.startApp("5550723")
        PayApiModuleShowFirstPayNewDialogConsumer().consume(RouteCall<Any>(Route.RouteBuilder().setPath("/pay/showDiscountNewDialog")
            .addParameter("type", "dialog_type_match", InjectMode.AUTO).build()))
        val dialog = waitForValue { DefaultNavigator.findFragment(PayDiscountNewDialog::class.java.name) }
        // the server's first-charge config gives the match scene's texts
        val title = waitForValue { dialog.view?.findViewById<TextView>(R.id.textTitle)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Don't miss the next match", title.text.toString())
        dialog.requireView().findViewById<View>(R.id.buttonBuy)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the unpaid store prices nothing: no order is placed
        assertTrue(rule.server.state().orders.isEmpty())
    }
}
