package pay.entry

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.waitFor
import apiserver.waitForValue
import com.quararo.webview.ui.WebViewFragment
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.ui.dialog.PayFeedbackDialog
import com.zaldanor.business.pay.api.ui.payDialog.PayCustomDialog
import com.zaldanor.business.pay.api.ui.payDialog.PayNewDialog
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pay dialogs that nothing in the app opens, shown over the home as the pay module shows its dialogs. */
@RunWith(RobolectricTestRunner::class)
class PayDialogsTest {
    @get:Rule
    val rule = ApiServerRule()

    /** Shows [dialog] to the member of [phone] and waits for [listId] to hold [count] rows, laid out. */
    private fun show(phone: String, dialog: DialogFragment, listId: Int, count: Int): RecyclerView {
        rule.startApp(phone)
        DefaultNavigator.showDialog(dialog)
        val list = waitForValue { dialog.view?.findViewById<RecyclerView>(listId)?.takeIf { it.adapter?.itemCount == count } }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return list
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun customSheetListsTheCoinProductsAndBuysNothingUnpaid() {
        val dialog = PayCustomDialog()
        val list = show("5550731", dialog, R.id.recyclerView, 3)
        assertEquals("0", dialog.requireView().findViewById<TextView>(R.id.tv_coins)!!.text.toString())
        // custom pay is closed: the tap buys through the unpaid store, which places no order
        row(list, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rule.server.state().orders.isEmpty())
        assertTrue(dialog.isAdded)
    }

    @Test
    fun halfPageSheetListsTheCoinProductsAndClosesOnItsButton() {
        val dialog = PayNewDialog()
        val list = show("5550732", dialog, R.id.recyclerView, 3)
        assertEquals("60", row(list, 0).findViewById<TextView>(R.id.coin)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.ibnClose)!!.performClick()
        waitFor { !dialog.isAdded }
        assertFalse(dialog.isAdded)
    }

    @Test
    fun feedbackSendsThePickedReasonAndOpensTheCustomPayPage() {
        val dialog = PayFeedbackDialog.newInstance("buy_coins_page", "金币购买页")
        val list = show("5550733", dialog, R.id.list, 2)
        val commit = dialog.requireView().findViewById<Button>(R.id.btn_commit)!!
        assertFalse(commit.isEnabled)
        row(list, 1).findViewById<View>(R.id.tv_feedback_title)!!.performClick()
        assertTrue(commit.isEnabled)
        commit.performClick()
        waitFor { !dialog.isAdded }
        assertEquals(2, rule.server.state().reports.last()["feedback"])
        // the reason has a next step: the server's custom pay page opens in the app's web view
        val page = waitForValue { rule.app!!.get().supportFragmentManager.fragments.lastOrNull { it is WebViewFragment } }
        assertTrue(page.arguments.toString().contains("custom_pay"))
    }
}
